package com.evnevo.app.network

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Logs the member in through the app's own login call, as the login screen does. */
fun logIn(mobile: String = "0912345678", password: String = "abc12345") {
    val answer = MutableLiveData<Boolean>()
    LoginViewModel().login2(mobile, password) { answer.value = it }
    check(answer.await() == true) { "login refused" }
}

/**
 * MainActivity started as login starts it, once it shows its home page. Robolectric starts none of
 * the manifest's content providers, so FirebaseApp is started here as FirebaseInitProvider does it,
 * over a default uncaught-exception handler as Android's runtime has one (Crashlytics hands on to
 * it, and ends the JVM where there is none).
 */
fun startMain(): MainActivity {
    val app = ApplicationProvider.getApplicationContext<Context>()
    if (FirebaseApp.getApps(app).isEmpty()) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: $e") }
        FirebaseApp.initializeApp(app)
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.shownPage<HomeFragment>() }
}

/** The page the activity's navigation host shows, once it is a [T] with its view. */
inline fun <reified T : Fragment> FragmentActivity.shownPage(): T {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    awaitUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** Lets the main looper run [millis] on (timers, debounced buttons). */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The shown views under this one whose text contains [text]. */
fun View.shownWith(text: String): List<View> =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

fun View.shows(text: String) = shownWith(text).isNotEmpty()

/** Taps the view showing [text], as the user does; waits for it to show first. */
fun View.tap(text: String) {
    awaitUntil { shows(text) }
    idleFor(600)
    shownWith(text).first().performClick()
}

/** The rows of a list, once it has [count] of them laid out. */
fun RecyclerView.rows(count: Int = 1): List<View> {
    awaitUntil { adapter != null && childCount >= count }
    return (0 until childCount).map { getChildAt(it) }
}

/** Taps the row of the list that shows [text]. */
fun RecyclerView.tapRow(text: String) {
    awaitUntil { (0 until childCount).any { getChildAt(it).shows(text) } }
    idleFor(600)
    (0 until childCount).map { getChildAt(it) }.first { it.shows(text) }.performClick()
}

/** The dialog on top, once one is showing [text]. */
fun dialogShowing(text: String): Dialog {
    awaitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows(text) } }
    return ShadowDialog.getShownDialogs().last { it.isShowing && it.window!!.decorView.shows(text) }
}

/** Texts of the shown text views under this view, for messages. */
fun View.texts(): List<String> = when {
    this is android.widget.TextView && isShown -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
