package com.evnevo.app.network

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.BririTec.SimpleMart.R
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import org.robolectric.Robolectric

/** Logs a seed member in through the stand-in, as the login screen does. */
fun logIn(mobile: String = "0912345678", password: String = "abc12345") {
    val ok = MutableLiveData<Boolean>()
    LoginViewModel().login2(mobile, password) { ok.value = it }
    check(ok.await() == true) { "login refused" }
}

/**
 * MainActivity as the system starts it, with its home tab up; a seed member logs in first (a
 * guest's home sends the user to login, as the coupon count answers 401).
 */
fun startMain(member: String? = "0912345678"): MainActivity {
    // A device process always has a default handler; without one Crashlytics ends the JVM on any
    // uncaught exception of a background thread.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
    }
    if (member != null) logIn(member, if (member == "0912345678") "abc12345" else "test5678")
    com.google.firebase.FirebaseApp.initializeApp(androidx.test.core.app.ApplicationProvider.getApplicationContext()) // TEMP until BASE's fix
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    awaitUntil { main.shownFragment() != null }
    return main
}

/** The fragment the main nav host shows now. */
fun MainActivity.shownFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Navigates as the app's Directions do and returns the screen once it shows. */
inline fun <reified F : Fragment> MainActivity.open(directions: NavDirections): F {
    navController.navigate(directions)
    return showing()
}

/** Runs the looper until the main nav host shows an [F] with its view, and returns it. */
inline fun <reified F : Fragment> MainActivity.showing(): F {
    awaitUntil { (shownFragment() as? F)?.view != null }
    return shownFragment() as F
}

/** The texts of the shown TextViews under this view. */
fun View.shownTexts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView) out += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** The user waits a moment (the main looper's clock moves on, so a second tap is not a double tap). */
fun waitAMoment() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
