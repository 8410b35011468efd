package com.evnevo.app.module.personal

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.app.AppPreferences
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.network.await
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.startAppProcess
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The member's screens as the personal-centre, setting and notification job tests drive them.

/** The seed member with coupons, goods, notifications and points. */
const val MEMBER = "0912345678"

/** Logs the member in through the app's own login call, as the login screen does. */
fun logIn(mobile: String = MEMBER, password: String = "abc12345") {
    AppPreferences.setLoginAccount(mobile)
    val answer = MutableLiveData<Boolean>()
    LoginViewModel().login2(mobile, password) { answer.value = it }
    check(answer.await() == true) { "login refused" }
}

/** MainActivity as login starts it, once its home page shows (or as [intent] starts it). */
fun startMain(intent: Intent? = null): MainActivity {
    // Crashlytics ends the JVM on an uncaught exception when no handler is there to hand it on to.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
    startAppProcess()
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    return if (intent != null) main else main.also { it.page<HomeFragment>() }
}

/** The page the main navigation host shows, once it is a [T] with its view. */
inline fun <reified T : Fragment> MainActivity.page(): T {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    awaitUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** Navigates as the app's Directions do, and returns the page once it shows. */
inline fun <reified T : Fragment> MainActivity.open(directions: NavDirections): T {
    navController.navigate(directions)
    return page()
}

/** Lets the main looper run on by [millis] (past the buttons' debounce). */
fun idleFor(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The shown views under this one whose text is [text] (or contains it, when [exact] is false). */
fun View.shownWith(text: String, exact: Boolean = false): List<View> =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { it.isShown && (!exact || (it as? TextView)?.text?.toString() == text) }

fun View.shows(text: String) = shownWith(text).isNotEmpty()

/** Taps this view as the user does, past the debounce of an earlier tap. */
fun View.tap() {
    idleFor()
    check(performClick()) { "nothing listens to taps on $this" }
    idleFor(50)
}

/** Taps the control that shows [text] (the text itself or the row holding it). */
fun View.tap(text: String) {
    awaitUntil { shownWith(text, exact = true).isNotEmpty() }
    var v = shownWith(text, exact = true).first()
    while (!v.hasOnClickListeners() && v.parent is View && v !== this) v = v.parent as View
    v.tap()
}

/** The texts the shown text views under this view show. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The items of a list's adapter, once it holds at least [count]. */
fun RecyclerView.items(count: Int = 1): List<Any?> {
    awaitUntil { ((adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) >= count }
    return (adapter as BaseQuickAdapter<*, *>).data
}

/** The row of a list that shows [text], once it shows. */
fun RecyclerView.row(text: String): View {
    awaitUntil { (0 until childCount).any { getChildAt(it).shows(text) } }
    return (0 until childCount).map { getChildAt(it) }.first { it.shows(text) }
}

/** The dialog on top, once one shows [text]. */
fun dialogShowing(text: String): Dialog {
    awaitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows(text) } }
    return ShadowDialog.getShownDialogs().last { it.isShowing && it.window!!.decorView.shows(text) }
}

/** Confirms the dialog that shows [text] with its right-hand (OK) button. */
fun confirmDialog(text: String) = dialogShowing(text).findViewById<View>(R.id.btnRight).tap()
