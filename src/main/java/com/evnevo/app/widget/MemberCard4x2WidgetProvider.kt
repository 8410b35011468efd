package com.evnevo.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.BririTec.SimpleMart.R

/**
 * The 4x2 member-card home-screen widget; redrawn when the user logs in or out.
 */
class MemberCard4x2WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.updateAppWidget(appWidgetIds, RemoteViews(context.packageName, R.layout.widget_member_card_4x2))
    }

    companion object {
        fun updateWidget(context: Context) {
            val manager = AppWidgetManager.getInstance(context) ?: return
            val ids = manager.getAppWidgetIds(ComponentName(context, MemberCard4x2WidgetProvider::class.java))
            if (ids.isNotEmpty()) MemberCard4x2WidgetProvider().onUpdate(context, manager, ids)
        }
    }
}
