package com.evnevo.app.network

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.app.module.MainActivity
import com.evnevo.app.startAppProcess
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.BaseCameraScan
import com.king.mlkit.vision.camera.CameraScan
import com.king.mlkit.vision.camera.analyze.Analyzer
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubserver.StubServer
import stubserver.StubState
import java.lang.reflect.Proxy
import org.robolectric.shadows.ShadowDialog

/** Logs the member in through the stand-in as the login screen does, and waits for the member's info. */
fun logIn(mobile: String = "0912345678", password: String = "abc12345") {
    com.evnevo.app.AppPreferences.setLoginAccount(mobile)
    val answer = MutableLiveData<Boolean>()
    val login = LoginViewModel()
    login.login2(mobile, password) { answer.value = it }
    check(answer.await() == true) { "login refused" }
    login.loading.await { it == true }
}

/** Starts MainActivity as the login does, and waits for its start page. */
fun launchMain(): MainActivity {
    startAppProcess()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.shownFragment<Fragment>()
    return main
}

/** The fragment the main navigation host shows, once it is a [F] with its view. */
inline fun <reified F : Fragment> MainActivity.shownFragment(): F {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    awaitUntil { (host.childFragmentManager.primaryNavigationFragment as? F)?.view != null }
    return host.childFragmentManager.primaryNavigationFragment as F
}

/** Navigates as the app's Directions do, and returns the fragment that opens. */
inline fun <reified F : Fragment> MainActivity.open(directions: NavDirections): F {
    navController.navigate(directions)
    return shownFragment()
}

/** Whether a shown view under [root] shows [text]. */
fun shows(root: View, text: String): Boolean =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

/** The dialog on top, once one shows [text]. */
fun dialogShowing(text: String): Dialog {
    awaitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && shows(it.window!!.decorView, text) } }
    return ShadowDialog.getShownDialogs().last { it.isShowing && shows(it.window!!.decorView, text) }
}

/** Clicks the shown view of the dialog whose text is [text]. */
fun Dialog.click(text: String) {
    ArrayList<View>().also { window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .first { it.isShown && (it as TextView).text.toString() == text }.performClick()
}

/**
 * Hands [code] to the screen's camera scanner as its barcode analyzer does when the camera reads
 * one: the scanner (jenly's BaseCameraScan) passes it to the screen's result callback.
 */
fun Fragment.scan(code: String) {
    val scanner = generateSequence<Class<*>>(javaClass) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .first { CameraScan::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(this) as BaseCameraScan<*>
    val source = Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) {
            "getRawValue", "getDisplayValue" -> code
            "getFormat" -> Barcode.FORMAT_QR_CODE
            "getValueType" -> Barcode.TYPE_TEXT
            else -> null
        }
    } as BarcodeSource
    @Suppress("UNCHECKED_CAST")
    val analyzed = BaseCameraScan::class.java.getDeclaredField("mOnAnalyzeListener").apply { isAccessible = true }
        .get(scanner) as Analyzer.OnAnalyzeListener<AnalyzeResult<List<Barcode>>>
    analyzed.onSuccess(AnalyzeResult(null, listOf(Barcode(source))))
}

/** Logs the seed member in, then starts MainActivity (a guest's home sends the user to login). */
fun startMain(): MainActivity {
    logIn()
    return launchMain()
}

/** The texts of the shown TextViews under this view. */
fun View.shownTexts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is android.widget.TextView) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** The user waits a moment (the main looper's clock moves on, so a second tap is not a double tap). */
fun waitAMoment() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

/** Restarts the backend stand-in from the seed as [edit] changes it. */
fun StubBackend.reseed(edit: (JsonObject) -> Unit) {
    val seed = StubServer.loadSeed().also(edit)
    val port = server.port()
    server.stop()
    server = StubServer.start(port, StubState.fromSeed(seed))
}

/** The seed's member with this mobile. */
fun JsonObject.member(mobile: String = "0912345678"): JsonObject =
    getAsJsonArray("users").map { it.asJsonObject }.first { it["mobile"].asString == mobile }

/** The JSON of [text]. */
fun json(text: String): JsonElement = JsonParser.parseString(text)

/** The fragment of a pager on this screen (at any depth) that is a [F] with its view. */
inline fun <reified F : Fragment> Fragment.page(): F {
    awaitUntil { pageOf(this, F::class.java) != null }
    return pageOf(this, F::class.java)!!
}

fun <F : Fragment> pageOf(f: Fragment, type: Class<F>): F? =
    if (type.isInstance(f) && f.view != null) type.cast(f)
    else f.childFragmentManager.fragments.firstNotNullOfOrNull { pageOf(it, type) }

/** The shown view of row [position] of the list. */
fun RecyclerView.row(position: Int): View {
    // The list lays its rows out on the next frames.
    awaitUntil { idleFor(20); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The user takes a second (the app ignores a second tap on a view within half a second). */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Taps the control that shows [text]: the text itself or the nearest view around it that listens. */
fun View.tapText(text: String) {
    awaitUntil { shows(this, text) }
    var v = withText(text)
    while (!v.hasOnClickListeners() && v !== this && v.parent is View) v = v.parent as View
    tap(v)
}

/** The items of the list's (BRVAH) adapter, once it holds at least [count]. */
fun RecyclerView.items(count: Int = 1): List<Any?> {
    awaitUntil { ((adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0) >= count }
    return (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
}

/** The laid-out row of the list that shows [text], once it shows. */
fun RecyclerView.rowWith(text: String): View {
    awaitUntil { rowsWith(text).isNotEmpty() }
    return rowsWith(text).first()
}

/** Presses the OK (right-hand) button of the app's dialog that shows [text]. */
fun confirmDialog(text: String) = tap(dialogShowing(text).findViewById<View>(R.id.btnRight))

/** Whether a shown view under this one shows [text]. */
@JvmName("viewShows")
fun View.shows(text: String) = shows(this, text)

/** The laid-out rows of the list that show [text]. */
fun RecyclerView.rowsWith(text: String): List<View> =
    (0 until childCount).map { getChildAt(it) }.filter { it.shows(text) }

/** Taps the row of the list that shows [text], as the user does. */
fun RecyclerView.tapRow(text: String) {
    awaitUntil { rowsWith(text).isNotEmpty() }
    waitAMoment()
    rowsWith(text).first().performClick()
}

/** Presses the dialog's button that reads exactly [text]. */
fun Dialog.press(text: String) {
    ArrayList<View>().also { window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .first { it.isShown && (it as TextView).text.toString() == text }.performClick()
}

/** Lets the main looper's clock run [millis] on (debounced buttons accept a second tap after 500 ms). */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
