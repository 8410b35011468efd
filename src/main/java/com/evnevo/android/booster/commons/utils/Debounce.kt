package com.evnevo.android.booster.commons.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Drops repeated clicks: a view may act again only after INTERVAL_MS since its last accepted click.
 */
object Debounce {
    private const val INTERVAL_MS = 500L
    private val lastClick = WeakHashMap<View, Long>()

    fun canPerform(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick[view]
        if (last != null && now - last < INTERVAL_MS) return false
        lastClick[view] = now
        return true
    }
}
