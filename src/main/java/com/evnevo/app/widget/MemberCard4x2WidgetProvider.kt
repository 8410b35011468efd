/*
 * onUpdate builds one RemoteViews from the stored login state and pushes it to all the widget ids
 * it is given. updateWidget lets app code run the same redraw outside the system's update
 * broadcast. It does this by creating a provider instance and calling onUpdate directly.
 */
package com.evnevo.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.dialog.CommonUtil
import com.BririTec.SimpleMart.R
import com.evnevo.app.AppPreferences

/**
 * The 4x2 member-card home-screen widget: the signed-in member's card number and its barcode (a
 * login prompt when nobody is signed in); a tap opens the app. Redrawn when the user logs in or out.
 */
class MemberCard4x2WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.widget_member_card_4x2)
        // The card number counts only when logged in and not blank; otherwise cardNo is null and
        // the login prompt text is shown.
        val cardNo = AppPreferences.instance.userInfo?.card_no?.takeIf { AppPreferences.instance.isLogin && it.isNotBlank() }
        views.setTextViewText(R.id.tvCardNo, cardNo ?: context.getString(R.string.widget_member_card_login))
        // The barcode is 600 by 150; if createBarcode returns null, the image is hidden just as it
        // is when signed out.
        val barcode = cardNo?.let { CommonUtil.createBarcode(it, 600, 150) }
        views.setViewVisibility(R.id.ivBarcode, if (barcode == null) View.GONE else View.VISIBLE)
        barcode?.let { views.setImageViewBitmap(R.id.ivBarcode, it) }
        // If the package has no launch intent, the widget gets no tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            views.setOnClickPendingIntent(R.id.widgetMemberCard, PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    companion object {
        fun updateWidget(context: Context) {
            val manager = AppWidgetManager.getInstance(context) ?: return
            val ids = manager.getAppWidgetIds(ComponentName(context, MemberCard4x2WidgetProvider::class.java))
            // With no widgets of this provider placed, nothing is drawn.
            if (ids.isNotEmpty()) MemberCard4x2WidgetProvider().onUpdate(context, manager, ids)
        }
    }
}
