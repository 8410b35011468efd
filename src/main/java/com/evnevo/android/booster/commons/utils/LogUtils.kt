/*
 * Writes info logs under one tag, and setShowLog turns all of them off or on.
 */
package com.evnevo.android.booster.commons.utils

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"
    private var showLog = true

    fun setShowLog(show: Boolean) {
        showLog = show
    }

    fun i(msg: String) {
        if (showLog) Log.i(TAG, msg)
    }
}
