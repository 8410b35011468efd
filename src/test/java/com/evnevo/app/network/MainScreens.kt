package com.evnevo.app.network

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.ActivityStack
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.startAppProcess
import com.evnevo.app.view.InputLayoutView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.BaseCameraScan
import com.king.mlkit.vision.camera.CameraScan
import com.king.mlkit.vision.camera.analyze.Analyzer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.StubState
import java.lang.reflect.Proxy
import java.time.Duration

/** The bundle as a new process of the app reads it back: parceled and read again. */
fun Bundle.parceled(): Bundle = Parcel.obtain().run {
    writeBundle(this@parceled)
    setDataPosition(0)
    readBundle(MainActivity::class.java.classLoader)!!.also { recycle() }
}

/** The seed member with carts, a saved card, a pickup store and coupons. */
const val MEMBER = "0912345678"

/** Logs the member in through the stand-in as the password screen does, and waits for the
 *  member's information the login fetches after it. */
fun logIn(mobile: String = MEMBER, password: String = "abc12345") {
    AppPreferences.setLoginAccount(mobile)
    val answer = MutableLiveData<Boolean>()
    val login = LoginViewModel()
    login.login2(mobile, password) { answer.value = it }
    check(answer.await() == true) { "login refused" }
    login.loading.await { it == true }
}

private val started = ArrayList<ActivityController<out Activity>>()

/** Starts an activity as the system does (created, started, resumed); [endScreens] ends it. */
fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): ActivityController<A> =
    Robolectric.buildActivity(type, intent).also { started += it }.setup()

/** Ends the activities this test started, as the system ends them with the process: their
 *  pages and view models stop listening to the app's process-wide events and answers. */
fun endScreens() {
    started.asReversed().forEach {
        val state = (it.get() as LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
        if (state.isAtLeast(Lifecycle.State.CREATED)) it.destroy()
    }
    started.clear()
    ActivityStack.instance.finishAllActivities()
}

/** MainActivity as the launcher starts it once the member is in, with the process's providers. */
fun launchMainController(intent: Intent? = null): ActivityController<MainActivity> {
    startAppProcess()
    val controller = launch(MainActivity::class.java, intent)
    awaitUntil { controller.get().screen()?.view != null }
    Requests.settle()
    return controller
}

/** Starts MainActivity as the login does, and waits for its start page. */
fun launchMain(): MainActivity = launchMainController().get()

/** Logs the seed member in, then starts MainActivity (a guest's home sends the user to login). */
fun startMain(): MainActivity {
    logIn()
    return launchMain()
}

/** The page the main nav host shows. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Runs the looper until the main nav host shows an [F] with its view. */
inline fun <reified F : Fragment> MainActivity.shownFragment(): F {
    try {
        awaitUntil { (screen() as? F)?.view != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("expected ${F::class.simpleName}, showing ${screen()?.javaClass?.simpleName}")
    }
    Requests.settle()
    return screen() as F
}

/** Navigates as the app's Directions do, and returns the page once it shows. */
inline fun <reified F : Fragment> MainActivity.open(directions: NavDirections): F {
    navController.navigate(directions)
    return shownFragment()
}

/** Whether a shown view under this one shows [text]. */
fun View.shows(text: String): Boolean =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }

/** The shown view under this one whose text is [text]. */
fun View.withText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first { it.isShown && (it as TextView).text.toString() == text }
}

/** The views under this one that show [text]. */
fun View.findViewsWithText(text: String): List<View> =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

/** The form's field (InputLayoutView) labelled [label]. */
fun View.field(label: String): InputLayoutView {
    var v: View = withText(label)
    while (v !is InputLayoutView) v = v.parent as View
    return v
}

/** The texts of the shown TextViews under this view, in layout order. */
fun View.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** Runs the looper until the page shows all of [expected]; says what it shows when it doesn't. */
fun View.awaitTexts(vararg expected: String) {
    try {
        awaitUntil { texts().containsAll(expected.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("expected ${expected.toList()} among ${texts()}")
    }
}

/** The showing dialog on top that shows [text], once it shows; says what is shown when none does. */
fun dialogShowing(text: String): Dialog {
    fun found() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.shows(text) }
    try {
        awaitUntil { found() != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("no dialog with '$text'; shown: ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView.texts() }}")
    }
    return found()!!
}

/** The app's message dialog showing now (the latest one), once it shows. */
fun awaitDialog(): View {
    awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog().window!!.decorView
}

/** Presses the dialog's shown button that reads exactly [text]. */
fun Dialog.click(text: String) = window!!.decorView.withText(text).performClick()

/** Presses the OK (right-hand) button of the app's dialog that shows [text]. */
fun confirmDialog(text: String) = tap(dialogShowing(text).findViewById<View>(R.id.btnRight))

/** Lets the main looper's clock run [millis] on (the app ignores a second tap within half a second). */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** A tap as the user makes it, on the screen as the app's answers left it: past the app's click
 *  debounce, then the click. */
fun tap(view: View) {
    Requests.settle()
    idleFor(600)
    check(view.performClick()) { "nothing listens to $view" }
}

/** Taps the control that shows [text]: the text itself or the nearest view around it that listens. */
fun View.tapText(text: String) {
    awaitUntil { shows(text) }
    var v = withText(text)
    while (!v.hasOnClickListeners() && v !== this && v.parent is View) v = v.parent as View
    tap(v)
}

/** The shown view of row [position] of the list. */
fun RecyclerView.row(position: Int): View {
    // The list lays its rows out on the next frames.
    scrollToPosition(position)
    Requests.settle()
    awaitUntil { idleFor(20); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The items of the list's (BRVAH) adapter, once it holds at least [count]. */
fun RecyclerView.items(count: Int = 1): List<Any?> {
    awaitUntil { ((adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0) >= count }
    return (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
}

/** The laid-out rows of the list that show [text]. */
fun RecyclerView.rowsWith(text: String): List<View> =
    (0 until childCount).map { getChildAt(it) }.filter { it.shows(text) }

/** The laid-out row of the list that shows [text], once it shows. */
fun RecyclerView.rowWith(text: String): View {
    Requests.settle()
    awaitUntil { rowsWith(text).isNotEmpty() }
    return rowsWith(text).first()
}

/** Taps the row of the list that shows [text], as the user does. */
fun RecyclerView.tapRow(text: String) {
    val row = rowWith(text)
    idleFor(1000)
    row.performClick()
}

/** The fragment of a pager on this screen (at any depth) that is a [F] with its view. */
inline fun <reified F : Fragment> Fragment.page(): F {
    awaitUntil { pageOf(this, F::class.java) != null }
    return pageOf(this, F::class.java)!!
}

fun <F : Fragment> pageOf(f: Fragment, type: Class<F>): F? =
    if (type.isInstance(f) && f.view != null) type.cast(f)
    else f.childFragmentManager.fragments.firstNotNullOfOrNull { pageOf(it, type) }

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

/** Restarts the backend stand-in from the seed as [edit] changes it. */
fun StubBackend.reseed(edit: (JsonObject) -> Unit) {
    val seed = StubServer.loadSeed().also(edit)
    val port = server.port()
    server.stop()
    server = StubServer.start(port, StubState.fromSeed(seed))
}

/** The seed's member with this mobile. */
fun JsonObject.member(mobile: String = MEMBER): JsonObject =
    getAsJsonArray("users").map { it.asJsonObject }.first { it["mobile"].asString == mobile }

/** The member's shop list [list] the stand-in holds, as JSON objects. */
fun StubBackend.held(list: String, mobile: String = MEMBER): List<JsonObject> = server.state().memberRecords(mobile, list)

/** The JSON of [text]. */
fun json(text: String): JsonElement = JsonParser.parseString(text)
