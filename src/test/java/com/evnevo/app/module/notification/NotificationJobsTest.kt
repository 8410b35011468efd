package com.evnevo.app.module.notification

import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences
import com.evnevo.app.SMApplication
import com.evnevo.app.fcm.FCMService
import com.evnevo.app.module.MainActivity
import androidx.test.core.app.ApplicationProvider
import app.globalnav.GlobalDirections
import com.google.firebase.messaging.RemoteMessage
import com.evnevo.app.network.*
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
 * Notifications and push: the notification page against the backend stand-in, and the
 * push service as Firebase hands it messages and tokens (a push shown and opened from the system
 * notification is FCMServiceTest's).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    @get:Rule
    val backend = StubBackend()

    private val state get() = backend.server.state()

    private fun notice(id: String) = state.memberRecords(MEMBER, "notifications").single { it.get("id").asString == id }

    /** The notification page, opened from a header as the app does. */
    private fun notifications(): Pair<MainActivity, NotificationFragment> {
        logIn()
        val main = launchMain()
        return main to main.open(GlobalDirections.openNotification())
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    private val notificationManager
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The personal tab lists the member's notices with the unread one marked; a tap reads it. */
    @Test
    fun aTappedNoticeIsRead() {
        val (main, page) = notifications()
        assertTrue(page.binding.recyclerView.rowWith("週末全館 9 折").isShown)

        page.requireView().tapText("個人通知")
        val row = page.binding.recyclerView.rowWith("生日快樂")
        awaitUntil { SMApplication.instance.unreadCount().value == 1 }
        assertTrue(row.findViewById<View>(R.id.unread_dot).isShown)

        tap(row)
        awaitUntil { notice("N1").get("read_date").asString.isNotEmpty() }
        awaitUntil { SMApplication.instance.unreadCount().value == 0 }
        assertFalse(page.binding.recyclerView.rowWith("生日快樂").findViewById<View>(R.id.unread_dot).isShown)
        assertEquals(R.id.notificationFragment, main.navController.currentDestination!!.id)
    }

    /** A long press deletes a personal notice; "all read" reads every one. */
    @Test
    fun aLongPressDeletesAndAllReadReadsTheRest() {
        state.addNotice(MEMBER, "order", "商品已出貨", "您的訂單已出貨")
        val (_, page) = notifications()
        page.requireView().tapText("個人通知")

        page.binding.recyclerView.rowWith("生日快樂").performLongClick()
        confirmDialog("確定刪除此訊息？")
        awaitUntil { state.memberRecords(MEMBER, "notifications").none { it.get("id").asString == "N1" } }
        awaitUntil { page.binding.recyclerView.items(0).isEmpty() }

        page.requireView().tapText("訂單通知")
        page.binding.recyclerView.rowWith("商品已出貨")
        tap(page.appBarBinding.tvRight)
        awaitUntil { state.memberRecords(MEMBER, "notifications").all { it.get("read_date").asString.isNotEmpty() } }
    }

    /** In the foreground a DIALOG push shows in the app, not as a system notification. */
    @Test
    fun aDialogPushInTheForegroundShowsInTheApp() {
        logIn()
        launchMain()
        push("action" to "in_app", "in_app_type" to "dialog", "title" to "換團結果", "message" to "團主已拒絕您的換團申請")

        dialogShowing("團主已拒絕您的換團申請")
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    /** A new push token is kept on the phone and registered for the logged-in member. */
    @Test
    fun aNewPushTokenIsRegistered() {
        logIn()
        Robolectric.setupService(FCMService::class.java).onNewToken("token-of-this-phone")

        assertEquals("token-of-this-phone", AppPreferences.getPushToken())
        awaitUntil { state.pushTokens(MEMBER).contains("token-of-this-phone") }
    }
}
