/*
 * Hosts the splash navigation graph and closes itself when a LoginSuccessEvent arrives. Both
 * back-press paths finish every activity tracked by ActivityStack and then end the process. The
 * companion keeps one static Activity reference, which GuideFragment sets before starting login,
 * and exposes it through get/set methods and the instance property.
 */
package com.evnevo.app.module.splash

import android.annotation.SuppressLint
import android.app.Activity
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.app.base.ActivityStack
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.event.LoginSuccessEvent
import com.briritec.simplemart.databinding.ActivitySplashBinding
import org.greenrobot.eventbus.Subscribe
import kotlin.system.exitProcess
import org.greenrobot.eventbus.ThreadMode

/**
 * 应用启动页 Activity，承载引导页。
 *
 * 收到 [LoginSuccessEvent] 后关闭自身，返回键退出应用。
 *
 * @see AppBaseActivity
 */
class SplashActivity : AppBaseActivity<ActivitySplashBinding>() {

    override fun getGraphId() = R.navigation.nav_splash
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
    }

    override fun initUI() {
    }

    override fun observeData() {
        super.observeData()
    }
    override fun navToLogin() {
    }


    /**
     * EventBus calls this on the main thread while the activity is registered as a subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginSuccessEvent) {
        finish()
    }

    override fun onBackPressed() {
        ActivityStack.instance.finishAllActivities()
        // exitProcess ends the process, so nothing after this call runs.
        exitProcess(0)
    }

    override fun onInterceptBackPressInternal() {
        ActivityStack.instance.finishAllActivities()
        exitProcess(0)
    }

    /**
     * getActivity, setActivity and instance all read or write the same field. It holds the
     * activity until setActivity(null) or instance = null is called.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var currentActivity: Activity? = null
        fun getActivity(): Activity? {
            return currentActivity
        }
        fun setActivity(activity: Activity?) {
            currentActivity = activity
        }
        var instance: Activity?
            get() = currentActivity
            set(value) { currentActivity = value }
    }

    /**
     * The page has no view model of its own.
     */
    override fun getPageViewModel(): CommonPageViewModel? {
        return null
    }

}
