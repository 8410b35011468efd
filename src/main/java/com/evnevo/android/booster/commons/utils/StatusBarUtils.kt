/*
 * Adjusts the status bar of an activity's window: its icon tone, whether content lies beneath it,
 * its colour from a resource, and its height in pixels.
 */
package com.evnevo.android.booster.commons.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat

object StatusBarUtils {

    /**
     * light: dark icons on a light status bar. isFullMode: the content is drawn under a
     * transparent status bar.
     */
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity, light: Boolean, isFullMode: Boolean) {
        val window = activity.window
        var flags = window.decorView.systemUiVisibility
        // Only the light-status flag is set or cleared, so any other flags already on the decor
        // view are kept.
        flags = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        flags = if (isFullMode) {
            window.statusBarColor = Color.TRANSPARENT
            flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            // Leaving full mode clears both layout flags but not the status bar colour, which
            // stays transparent until setStatusBarColor runs.
            flags and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
        }
        window.decorView.systemUiVisibility = flags
    }

    fun setStatusBarColor(activity: Activity, colorId: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorId)
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing dimension resource gives 0 instead of an exception.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
