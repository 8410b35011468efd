/*
 * Starts each activity through the shared launch helper with the StubBackend rule active, then
 * checks the navigation destination and the visible text. The splash run uses the manifest's
 * launcher intent. The login run needs no process setup. The main run calls startAppProcess first,
 * then waits for HomeFragment and its banner data before checking.
 */
package com.evnevo.app

import android.os.Looper
import com.evnevo.app.network.launch
import com.evnevo.app.network.shows
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.login.LoginActivity
import com.evnevo.app.module.splash.SplashActivity
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The app's three activities started as the system starts them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A JUnit rule, so each test gets a backend set up before it runs and torn down after it.
     */
    @get:Rule
    val backend = StubBackend()

    /**
     * Null while the nav controller has no destination, which makes the equality checks fail
     * rather than throw.
     */
    private fun currentDestination(activity: AppBaseActivity<*>) = activity.navController.currentDestination?.id

    @Test
    fun theLauncherStartsTheSplashWhichStopsAtTheSignatureCheck() {
        val app = ApplicationProvider.getApplicationContext<SMApplication>()
        // The intent comes from the package manager's launcher lookup, so the next check confirms
        // that the manifest's launcher entry is SplashActivity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = launch(SplashActivity::class.java, launch).get()
        // Advances the main looper's clock by two seconds, so work posted or delayed within that
        // time runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(R.id.splashFragment, currentDestination(splash))
        // The most recently created dialog; its decor view is searched for the expected message.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.window!!.decorView
        assertTrue(message.shows("程序簽名已改變，請重新下載安裝！"))
        // The flow stops there: no login or main screen follows.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun loginActivityShowsTheLoginScreen() {
        val login = launch(LoginActivity::class.java).get()
        // Runs only the tasks already due on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.loginFragment, currentDestination(login))
        val next = login.findViewById<View>(R.id.btnNext)
        assertTrue(next.isShown)
        // No valid phone number yet.
        assertFalse(next.isEnabled)
        assertTrue(login.window.decorView.shows("訪客瀏覽"))
    }

    @Test
    fun mainActivityShowsHomeWithTheBottomMenu() {
        startAppProcess()
        val main = launch(MainActivity::class.java).get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // The nav host makes HomeFragment its primary navigation fragment only after its
        // transactions run, so the test polls for it.
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment

        assertEquals(R.id.homeFragment, currentDestination(main))
        // The home banners are the ones the server holds.
        awaitUntil { !home.binding.homeFirstBanner.data.isNullOrEmpty() }
        // The ids are expected in this order, 201 then 202.
        assertEquals(listOf("201", "202"), home.binding.homeFirstBanner.data.map { (it as BannerInfo).id })
        // Each label is also the assertion message, so a failure names the missing tab.
        for (tab in listOf("首頁", "優惠", "商城", "預購", "團購", "會員")) {
            assertTrue(tab, main.window.decorView.shows(tab))
        }
    }
}
