/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. onMessageReceived builds a
 * NotificationInfo from the data map and maps in_app_type to an action type. DIALOG and
 * ORDERCONFIRM messages become EventBus events when the app is in the foreground and an activity
 * is on the stack, and become a system notification when the app is in the background. Every other
 * type goes straight to showPushNotification, which posts a notification and signals the
 * application's new-push LiveData. onNewToken saves each refreshed token and uploads it when the
 * user is logged in, and messages that arrive while logged out are dropped.
 */
package com.evnevo.app.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evnevo.android.booster.commons.ktx.subscribeWithDefaultSchedulerTransformer
import com.evnevo.app.AppPreferences
import com.evnevo.app.SMApplication
import com.evnevo.app.base.ActivityStack
import com.evnevo.app.base.ApiServiceModel
import com.evnevo.app.base.NetworkErrorObserver
import com.evnevo.app.data.InAppActionType
import com.evnevo.app.data.NotificationInfo
import com.evnevo.app.data.PushActionType
import com.evnevo.app.data.PushTokenRequestBody
import com.evnevo.app.event.ChangeUserGroupEvent
import com.evnevo.app.event.RefusedToChangeUserGroupEvent
import com.evnevo.app.module.MainActivity

import java.util.Locale

import com.orhanobut.logger.Logger

import com.BririTec.SimpleMart.R

import org.greenrobot.eventbus.EventBus

class FCMService : FirebaseMessagingService() {
    companion object {
        /**
         * Shared by every instance and reset to 0 whenever the process starts, so ids can repeat
         * across restarts.
         */
        private var notificationId = 0
    }

    /**
     * Always saves the token locally, storing null as an empty string. The network upload happens
     * only when the token is non-empty and the user is logged in.
     */
    fun uploadPushToken(pushToken: String?) {
        val appPreferences = AppPreferences.instance

        appPreferences.setPushToken(pushToken ?: "")

        // TextUtils.isEmpty treats null as empty, so the pushToken!! below is reached only with a
        // non-null value.
        if (!TextUtils.isEmpty(pushToken) && appPreferences.isLogin()) {
            // Upload push token to backend
            subscribeWithDefaultSchedulerTransformer(
                ApiServiceModel.instance.getApi()
                    .pushToken(PushTokenRequestBody(pushToken!!)),
                PushTokenCallback()
            )
        }
    }

    fun showPushNotification(info: NotificationInfo) {
        // The app name serves as both channel id and channel name, so all pushes share one
        // channel.
        val channelId = getString(R.string.app_name)
        val channelName = getString(R.string.app_name)

        val appMainIntent = Intent(this, MainActivity::class.java)
        appMainIntent.putExtra("IS_PUSH", true)
        appMainIntent.putExtra("PUSH_MESSAGES", info)
        // A unique data URI on each call makes each Intent differ under Intent.filterEquals.
        // Without it, the PendingIntent with request code 1 could reuse an earlier notification's
        // extras.
        appMainIntent.data = Uri.parse("smapp://" + System.currentTimeMillis())
        appMainIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // On Android 12 and up, only FLAG_IMMUTABLE is passed. Below that, FLAG_ONE_SHOT is added,
        // so the intent can be sent only once.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 1, appMainIntent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, 1, appMainIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val color = resources.getColor(com.BririTec.SimpleMart.R.color.red_A9007B)

        val largeIcon = BitmapFactory.decodeResource(
            resources,
            com.BririTec.SimpleMart.R.mipmap.ic_notification
        )

        // A null or empty title falls back to the app name, and the result is used for the content
        // title, ticker and big-text title.
        val title =
            if (TextUtils.isEmpty(info.title)) getString(R.string.app_name) else info.title
        val imageUrl = info.image
        var style: NotificationCompat.Style? = null

        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                // get() blocks until Glide loads the image at full size. onMessageReceived runs
                // off the main thread, which allows this. Any failure, such as a bad URL or
                // network error, is caught and leaves style null.
                val largeIconBitmap = Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get()

                style = NotificationCompat.BigPictureStyle().bigPicture(largeIconBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reached when there is no image URL or the download failed, and shows the full message as
        // expandable text.
        if (style == null) {
            style = NotificationCompat.BigTextStyle()
                .setBigContentTitle(title)
                .bigText(info.message)
        }

        // Creates the high-importance channel on first use only. After that the system keeps the
        // existing channel and its settings.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setSmallIcon(com.BririTec.SimpleMart.R.mipmap.ic_status_bar)
            .setContentText(info.message)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setLargeIcon(largeIcon)
            .setTicker(title)
            .setColor(color)
            .setStyle(style)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setNumber(1)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // Each post uses a fresh id, so earlier notifications stay visible instead of being
        // replaced.
        notificationManager.notify(notificationId, notification)
        // After the increment, the code posts 1 to the new-push LiveData. postValue is used
        // because it works from this background thread.
        notificationId++

        SMApplication
            .instance
            .getNewPushLiveData()
            .postValue(1)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("FCMService ,Message data: ${remoteMessage.data}")

        // Calling toString() on a missing key gives the text "null", not a null. So action,
        // inAppType and refId are never null, and a missing in_app_type is looked up below as
        // "NULL".
        val action: String = remoteMessage.data["action"].toString()
        val inAppType: String = remoteMessage.data["in_app_type"].toString()
        // These fields use ?: "" instead, so a missing key becomes an empty string.
        val title: String = remoteMessage.data["title"] ?: ""
        val article: String = remoteMessage.data["article"] ?: ""
        val message: String = remoteMessage.data["message"] ?: ""
        val refId: String = remoteMessage.data["ref_id"].toString()
        val linkUrl: String = remoteMessage.data["link_url"] ?: ""
        val info = NotificationInfo(null, title, message, refId, null, inAppType, linkUrl, action, article,null, null)

        // Check user is login or not
        val isLogin = AppPreferences.instance.isLogin()

        if (isLogin) {
            // Lookup ignores case through uppercase, so "dialog" becomes DIALOG. When valueOf
            // throws, the value is PushActionType.UNKNOWN, which is why the type is Enum<*>. That
            // value matches neither check below and ends up as a system notification.
            val actionType: Enum<*> = try {
                InAppActionType.valueOf(inAppType.uppercase(Locale.ROOT))
            } catch (ex: Exception) {
                PushActionType.UNKNOWN
            }

            // Only these two types can interrupt the user in the app, and every other type gets a
            // system notification.
            if (actionType == InAppActionType.DIALOG || actionType == InAppActionType.ORDERCONFIRM ) {
                // Change user group need allow user choice
                val isActive = SMApplication.getAppLifecycle().isForeground()
                // In the background, the same info is shown as a system notification instead of an
                // in-app event.
                if (!isActive) {
                    // User can't be interrupt, show system Notification instead
                    showPushNotification(info)
                } else {
                    val currentActivity = ActivityStack().peekActivity()

                    // If peekActivity returns null, the message is dropped with neither an event
                    // nor a notification.
                    if (currentActivity != null) {
                        // ORDERCONFIRM posts a ChangeUserGroupEvent carrying refId, while DIALOG
                        // posts a RefusedToChangeUserGroupEvent with only the title and message.
                        if (actionType == InAppActionType.ORDERCONFIRM) {
                            val event = ChangeUserGroupEvent(refId, title, message)
                            EventBus.getDefault().post(event)
                        }
                        else if (actionType == InAppActionType.DIALOG) {
                            val event = RefusedToChangeUserGroupEvent(title, message)
                            EventBus.getDefault().post(event)
                        }
                    }
                }
            } else {
                // Use notification service to show push notification
                showPushNotification(info)
            }
        }
    }

    /**
     * A token refreshed while logged out is only stored locally, not uploaded.
     */
    override fun onNewToken(token: String) {
        Logger.d("Refreshed token: $token")
        uploadPushToken(token)
    }

    /**
     * Both callbacks are empty, so the upload result, success or failure, is ignored.
     */
    class PushTokenCallback : NetworkErrorObserver<Any?>(false) {

        override fun onSuccess(data: Any?) {
        }

        override fun onFailure(code: String, title: String, msg: String?) {
        }
    }
}
