package com.evnevo.app.module.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.SMApplication
import com.evnevo.app.data.NotificationInfo
import com.evnevo.app.fcm.FCMService
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.personal.MEMBER
import com.evnevo.app.module.personal.confirmDialog
import com.evnevo.app.module.personal.idleFor
import com.evnevo.app.module.personal.items
import com.evnevo.app.module.personal.logIn
import com.evnevo.app.module.personal.open
import com.evnevo.app.module.personal.page
import com.evnevo.app.module.personal.row
import com.evnevo.app.module.personal.startMain
import com.evnevo.app.module.personal.tap
import com.evnevo.app.module.web.AppWebViewFragment
import com.evnevo.app.network.StubBackend
import com.evnevo.app.network.awaitUntil
import androidx.test.core.app.ApplicationProvider
import app.globalnav.GlobalDirections
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Notifications and push (J106-J108): the notification page against the backend stand-in, and the
 * push service as Firebase hands it messages and tokens.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val state get() = backend.server.state()

    private fun notice(id: String) = state.records(MEMBER, "notifications").single { it.get("id").asString == id }

    /** The notification page, opened from a header as the app does. */
    private fun notifications(): Pair<MainActivity, NotificationFragment> {
        logIn()
        val main = startMain()
        return main to main.open(GlobalDirections.openNotification())
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    private val notificationManager
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** J106: the personal tab lists the member's notices with the unread one marked; a tap reads it. */
    @Test
    fun aTappedNoticeIsRead() {
        val (main, page) = notifications()
        assertTrue(page.binding.recyclerView.row("週末全館 9 折").isShown)

        page.requireView().tap("個人通知")
        val row = page.binding.recyclerView.row("生日快樂")
        awaitUntil { SMApplication.instance.unreadCount().value == 1 }
        assertTrue(row.findViewById<View>(R.id.unread_dot).isShown)

        row.tap()
        awaitUntil { notice("N1").get("read_date").asString.isNotEmpty() }
        awaitUntil { SMApplication.instance.unreadCount().value == 0 }
        assertFalse(page.binding.recyclerView.row("生日快樂").findViewById<View>(R.id.unread_dot).isShown)
        assertEquals(R.id.notificationFragment, main.navController.currentDestination!!.id)
    }

    /** J106 rules: a long press deletes a personal notice; "all read" reads every one. */
    @Test
    fun aLongPressDeletesAndAllReadReadsTheRest() {
        state.addNotice(MEMBER, "order", "商品已出貨", "您的訂單已出貨")
        val (_, page) = notifications()
        page.requireView().tap("個人通知")

        page.binding.recyclerView.row("生日快樂").performLongClick()
        confirmDialog("確定刪除此訊息？")
        awaitUntil { state.records(MEMBER, "notifications").none { it.get("id").asString == "N1" } }
        awaitUntil { page.binding.recyclerView.items(0).isEmpty() }

        page.requireView().tap("訂單通知")
        page.binding.recyclerView.row("商品已出貨")
        page.appBarBinding!!.tvRight.tap()
        awaitUntil { state.records(MEMBER, "notifications").all { it.get("read_date").asString.isNotEmpty() } }
    }

    /** J107: a push becomes a system notification that opens its page in MainActivity when tapped. */
    @Test
    fun aPushIsShownAndOpensItsPage() {
        logIn()
        push("action" to "in_app", "in_app_type" to "http_url", "title" to "週末快閃", "message" to "全館 85 折",
            "link_url" to "https://shop.example.com/flash")

        val shown = shadowOf(notificationManager).allNotifications.single()
        assertEquals("週末快閃", shadowOf(shown).contentTitle)
        assertEquals("全館 85 折", shadowOf(shown).contentText)
        awaitUntil { SMApplication.instance.getNewPushLiveData().value == 1 }

        val tapped: Intent = shadowOf(shown.contentIntent).savedIntent
        assertTrue(tapped.getBooleanExtra("IS_PUSH", false))
        val main = startMain(tapped)
        val page = main.page<AppWebViewFragment>()
        assertEquals("https://shop.example.com/flash", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("週末快閃", tapped.getParcelableExtra<NotificationInfo>("PUSH_MESSAGES")!!.title)
    }

    /** J107 rule: nothing is shown to a phone with nobody logged in. */
    @Test
    fun aPushIsNotShownWhenLoggedOut() {
        push("action" to "none", "title" to "生日快樂", "message" to "禮券已送到")
        idleFor()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    /** J108: a new push token is kept on the phone and registered for the logged-in member. */
    @Test
    fun aNewPushTokenIsRegistered() {
        logIn()
        Robolectric.setupService(FCMService::class.java).onNewToken("token-of-this-phone")

        assertEquals("token-of-this-phone", AppPreferences.getPushToken())
        awaitUntil { state.pushTokens(MEMBER).contains("token-of-this-phone") }
    }
}
