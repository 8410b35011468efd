/*
 * Shows and hides a loading dialog around each request by posting LoadingDialogEvent true at the
 * start and false at the end over EventBus, unless showLoading is false.
 */
package com.evnevo.android.booster.commons.net

import com.evnevo.android.booster.commons.event.LoadingDialogEvent
import org.greenrobot.eventbus.EventBus

abstract class LoadingObserver<T>(
    private val showLoading: Boolean = true
) : ResultObserver<T>() {

    override fun onRequestEnd() {
        if (showLoading) {
            EventBus.getDefault().post(LoadingDialogEvent(false))
        }
    }

    override fun onRequestStart() {
        if (showLoading) {
            EventBus.getDefault().post(LoadingDialogEvent(true))
        }
    }
}
