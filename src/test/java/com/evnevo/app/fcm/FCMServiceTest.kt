/*
 * Builds RemoteMessage objects from key-value data, hands them to a service created by
 * Robolectric, and inspects what the NotificationManager shadow recorded. A member is logged in
 * through LoginViewModel.login2, and startAppProcess runs before the push is handled. The
 * notification's content intent is then launched into MainActivity to see where navigation lands.
 */
package com.evnevo.app.fcm

import android.app.Notification
import com.evnevo.app.network.launch
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.network.Requests
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.await
import com.evnevo.app.network.awaitUntil
import com.evnevo.app.startAppProcess
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: a logged-in member's push becomes a system notification whose tap opens
 * what the push points at.
 */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    @get:Rule
    val backend = StubBackend()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each read sees the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes a string entry in the bundle the message is built from.
        val message = RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })
        // Each push gets a fresh service instance from setupService, which also runs its onCreate.
        Robolectric.setupService(FCMService::class.java).onMessageReceived(message)
    }

    @Test
    fun aPushIsShownOnlyToAMemberAndItsTapOpensItsPage() {
        val page = arrayOf("action" to "in_app", "in_app_type" to "http_url", "title" to "週末特賣",
            "message" to "全館九折", "link_url" to "https://www.example.com/sale")
        // Before any login, the push leaves no notification.
        push(*page)
        assertTrue(notifications.isEmpty())

        val answer = MutableLiveData<Boolean>()
        // login2 answers through a callback; the LiveData lets await wait for that answer.
        LoginViewModel().login2("0912345678", "abc12345") { answer.value = it }
        assertEquals(true, answer.await())
        startAppProcess()
        push(*page)

        // single fails unless exactly one notification was posted.
        val shown = notifications.single()
        assertEquals("週末特賣", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("全館九折", shown.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent the pending intent wraps, so launching it replays the tap.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val main = launch(MainActivity::class.java, tap).get()
        awaitUntil { main.navController.currentDestination?.id == R.id.appWebViewFragment }
        // The web view destination gets its target in the openInfo argument.
        val openInfo = main.navController.currentBackStackEntry!!.arguments!!.getParcelable<WebViewOpenInfo>("openInfo")!!
        assertEquals("https://www.example.com/sale", openInfo.url)
    }

    @Test
    fun aPushWithoutTitleOrArticleShowsTheAppsNameAndItsTapOpensNoPage() {
        val answer = MutableLiveData<Boolean>()
        LoginViewModel().login2("0912345678", "abc12345") { answer.value = it }
        assertEquals(true, answer.await())
        startAppProcess()
        // The data has no title key, so the app's name is expected as the title.
        push("action" to "none", "message" to "全館九折")

        val shown = notifications.single()
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE))
        val main = launch(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).get()
        // After Requests.settle the destination must still be home, so the tap opened no page.
        Requests.settle()
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
    }
}
