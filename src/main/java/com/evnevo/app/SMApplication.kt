/*
 * Sets up the application process: default pull-to-refresh header and footer, multidex, the shared
 * view model, flavor, Hawk, activity tracking, the Insider SDK and a screenshot detector. The
 * companion gives the running instance and view model to code that has no Context. Two lifecycle
 * callbacks are registered: the ActivityTracker, and an anonymous one that keeps a weak reference
 * to the resumed activity and switches the screenshot detector on at resume and off at pause. Each
 * screenshot then shows a short toast on that activity. Low-memory and trim callbacks are passed
 * on to Glide.
 */
package com.evnevo.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex

import com.BririTec.SimpleMart.R
import com.bumptech.glide.Glide
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.base.viewmodel.CommonApplicationViewModel
import com.evnevo.app.base.ActivityTracker
import com.evnevo.security.Flavor
import com.evnevo.security.SecurityUtils
import com.evnevo.security.hawk.HawkWrapper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.useinsider.insider.Insider

import app.dialog.ScreenshotDetector

import debug.DebugMode

import java.lang.ref.WeakReference

import kotlin.properties.Delegates

class SMApplication : CommonApplication() {

    private lateinit var screenshotDetector: ScreenshotDetector
    /**
     * The reference is weak so a finished activity can still be collected, and its referent is
     * null until the first resume and again after pause or destroy.
     */
    private var currentActivityRef: WeakReference<Activity?>? = null
    private val TAG = "SMApplication"

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it.
         */
        var instance: SMApplication by Delegates.notNull()
        var activityLifecycleCallbacks: ActivityTracker = ActivityTracker()
        /**
         * This is assigned when the base class calls provideCommonApplicationViewModel, and
         * reading it earlier throws IllegalStateException.
         */
        var appViewModel: AppViewModel by Delegates.notNull()
        fun appContext(): Context = instance
        fun getAppLifecycle(): ActivityTracker = activityLifecycleCallbacks
    }

    /** A push arrived (FCMService) / the unread notification total (the notification lists). */
    private val newPushLiveData = MutableLiveData<Int>()
    fun getNewPushLiveData(): MutableLiveData<Int> = newPushLiveData
    private val unreadCount = MutableLiveData<Int>()
    fun unreadCount(): MutableLiveData<Int> = unreadCount

    init {

        // These creators are static defaults, so they apply to every SmartRefreshLayout made
        // afterwards. getColor sits inside the lambda, which runs only when a layout needs a
        // header, after this Application has its base context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(false)
            MaterialHeader(context).setColorSchemeColors(getColor(R.color.gray_9793AF))
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun provideCommonApplicationViewModel(application: Application): CommonApplicationViewModel {
        appViewModel = AppViewModel(application)
        return appViewModel
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        SecurityUtils.setFlavor(Flavor.PROD)

        HawkWrapper.init(applicationContext)

        DebugMode.setEnabled(false)

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        Insider.Instance.init(this, "YOUR_INSIDER_PARTNER_NAME")


        // Show a toast on the visible activity when a screenshot is taken
        screenshotDetector = ScreenshotDetector(applicationContext) { file, uri ->

            val act: Activity? = currentActivityRef?.get()
            // The activity may have finished since it resumed, so finishing or destroyed
            // activities get no toast, and any error while showing it is swallowed.
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                try {
                    Toast.makeText(
                        act,
                        "取得螢幕截圖",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (_: Throwable) {
                }
            }
        }


        currentActivityRef = WeakReference(null)

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
                // Registering on resume and unregistering on pause means screenshots are watched
                // only while an activity is in the foreground.
                screenshotDetector.register()
            }
            override fun onActivityPaused(activity: Activity) {
                screenshotDetector.unregister()
                // The reference is cleared only if it still points to this activity, so a late
                // callback from an older activity cannot wipe a newer one.
                if (currentActivityRef?.get() === activity) currentActivityRef = WeakReference(null)
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivityRef?.get() === activity) currentActivityRef = WeakReference(null)
            }
        })
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Glide is told about memory pressure so it can shrink its in-memory caches.
        Glide.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }
}
