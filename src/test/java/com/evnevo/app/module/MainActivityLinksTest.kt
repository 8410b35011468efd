package com.evnevo.app.module

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.await
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.startAppProcess
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Links that open the main screen of a logged-in member (J06 short links), against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityLinksTest {

    @get:Rule
    val backend = StubBackend()

    @Before
    fun logIn() {
        val answer = MutableLiveData<Boolean>()
        LoginViewModel().login2("0912345678", "abc12345") { answer.value = it }
        assertEquals(true, answer.await())
        startAppProcess()
    }

    private fun start(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun aStartWithoutALinkStaysHome() {
        val main = start(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        awaitUntil { main.navController.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun aShortLinkOpensItsBannerPage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("smapp://app.store.example/surl/201"))
        val main = start(link)

        awaitUntil { main.navController.currentDestination?.id == R.id.appWebViewFragment }
        val page = main.navController.currentBackStackEntry!!.arguments!!.getParcelable<WebViewOpenInfo>("openInfo")!!
        assertEquals("https://www.example.com/event/new-member", page.url)
    }
}
