package com.evnevo.android.booster.commons.utils

import android.content.Context
import android.view.Window
import android.view.WindowManager

object DeviceTool {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Full brightness for this window while a code is shown to a scanner; false hands the
     * brightness back to the system setting.
     */
    fun setAppScreenBrightness(window: Window, isFull: Boolean) {
        window.attributes = window.attributes.apply {
            screenBrightness = if (isFull) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
