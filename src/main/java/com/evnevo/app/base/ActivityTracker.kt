package com.evnevo.app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evnevo.android.booster.commons.base.activity.BaseActivity

/**
 * Keeps ActivityStack current: each app screen that comes to the front is pushed, so
 * ActivityStack().peekActivity() is the one the user sees.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    /** True while one of the app's activities is started (visible). */
    fun isForeground() = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { startedCount++ }
    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) ActivityStack.create().push(activity)
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) { startedCount-- }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
