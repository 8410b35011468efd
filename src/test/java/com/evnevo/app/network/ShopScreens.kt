package com.evnevo.app.network

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.module.MainActivity
import com.evnevo.app.startAppProcess
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/** The seed member with carts, a saved card, a pickup store and coupons. */
const val MEMBER = "0912345678"

/** Logs the member in through the stand-in as the password screen does, and waits for the
 *  member's information the login fetches after it. */
fun signIn(mobile: String = MEMBER, password: String = "abc12345") {
    AppPreferences.loginAccount = mobile
    val login = LoginViewModel()
    val ok = MutableLiveData<Boolean>()
    login.login2(mobile, password) { ok.value = it }
    check(ok.await() == true) { "login refused" }
    login.loading.await { it == true }
}

/** MainActivity as the launcher starts it once the member is in (ended by [closeMain]). */
fun openMain(): MainActivity = launchMainController().get()

private val launched = ArrayList<ActivityController<MainActivity>>()

fun launchMainController(): ActivityController<MainActivity> {
    startAppProcess()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    launched += controller
    awaitUntil { controller.get().screen()?.view != null }
    return controller
}

/** Ends the MainActivity a test started, as the system ends the task: its pages stop listening to
 *  the app's (process-wide) events, which would otherwise reach them in the next test. */
fun closeMain() {
    launched.forEach { runCatching { it.pause().stop().destroy() } }
    launched.clear()
}

/** The page the main nav host shows. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Navigates as the app's Directions do, and returns the page once it shows. */
inline fun <reified F : Fragment> MainActivity.go(directions: NavDirections): F {
    navController.navigate(directions)
    return awaitScreen()
}

/** Runs the looper until the nav host shows an [F] with its view. */
inline fun <reified F : Fragment> MainActivity.awaitScreen(): F {
    try {
        awaitUntil { (screen() as? F)?.view != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("expected ${F::class.simpleName}, showing ${screen()?.javaClass?.simpleName}")
    }
    return screen() as F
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

/** The shown view under this one whose text is [text]. */
fun View.withText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first { it.isShown && (it as TextView).text.toString() == text }
}

/** The app's message dialog showing now (the latest one), once it shows. */
fun awaitDialog(): View {
    awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog().window!!.decorView
}

/** The member's shop list [list] the stand-in holds, as JSON objects. */
fun StubBackend.held(list: String, mobile: String = MEMBER): List<JsonObject> =
    JsonParser.parseString(server.state().memberList(mobile, list)).asJsonArray.map { it.asJsonObject }

/** A tap as the user makes it: past the app's click debounce, then the click. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    check(view.performClick()) { "nothing listens to $view" }
}

/** Runs the looper until the page shows all of [expected]; says what it shows when it doesn't. */
fun View.awaitTexts(vararg expected: String) {
    try {
        awaitUntil { texts().containsAll(expected.toList()) }
    } catch (e: IllegalStateException) {
        throw AssertionError("expected ${expected.toList()} among ${texts()}")
    }
}

/** The app's message dialog once it shows [message]; says what the latest dialog shows when not. */
fun awaitDialogWith(message: String): View {
    try {
        awaitUntil { shownDialogWith(message) != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("no dialog with '$message'; shown: ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView.texts() }}")
    }
    return shownDialogWith(message)!!
}

private fun shownDialogWith(message: String): View? = ShadowDialog.getShownDialogs().lastOrNull {
    it.isShowing && it.window!!.decorView.texts().contains(message)
}?.window?.decorView
