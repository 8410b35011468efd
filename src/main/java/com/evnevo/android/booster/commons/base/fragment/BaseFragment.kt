/*
 * Gives page fragments a shared lifecycle. onCreate registers with EventBus, reads arguments and
 * may request data; onCreateView inflates or reuses the view; onActivityCreated installs a back
 * handler, passes any stored result to onPageResult, then runs onBind to wire observers, app bar,
 * status bar spacer, nav bar and page setup. getWhenRequestData chooses whether the page view
 * model is asked for data at create, at bind or at resume. Back presses call setResultInternal
 * before onInterceptBackPress, so a result is saved before the page is left.
 */
package com.evnevo.android.booster.commons.base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.evnevo.android.booster.commons.base.activity.BaseActivity
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.event.BaseEvent
import com.evnevo.android.booster.commons.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment(), IFragment {

    /**
     * Set after the first onBind and kept for as long as the instance lives, so a reusable layout
     * is bound only once even when its view is destroyed and recreated.
     */
    private var isFragmentViewInit = false
    /**
     * Keeps the inflated root after the view is destroyed; onCreateView hands it back when
     * layoutReusable is true.
     */
    private var fragmentView: View? = null

    companion object {
        /**
         * Values for getWhenRequestData: CREATE requests once per instance in onCreate, BIND on
         * each onBind, RESUME on every onResume.
         */
        const val REQUEST_DATA_WHEN_CREATE = 1
        const val REQUEST_DATA_WHEN_BIND = 2
        const val REQUEST_DATA_WHEN_RESUME = 3
    }

    open fun getWhenRequestData() = REQUEST_DATA_WHEN_CREATE

    open fun layoutReusable() = false

    /**
     * resetTempData runs before anything observes or requests. Example: a non-reusable page using
     * REQUEST_DATA_WHEN_BIND that comes back from the back stack gets a new view, rebinds and
     * requests again, while a reusable page does neither.
     */
    private fun onBind() {
        val pageViewModel = getPageViewModel()
        pageViewModel?.resetTempData()
        observeCommonState()
        setupAppBar()
        setStatusBarHeight()
        setupNavBar()
        setupPage()
        if (getWhenRequestData() == REQUEST_DATA_WHEN_BIND) {
            pageViewModel?.requestData()
        }
    }

    private fun observeCommonState() {
        observeData()
    }

    open fun observeData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (backInterceptEnable()) {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view and added
            // again for each new view, and system back goes through onInterceptBackPressInternal.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onInterceptBackPressInternal()
                }
            })
        }
        // Runs before onBind, so a result left by the page just closed reaches the page before its
        // observers and setup run; it is null when getResultBundle returns null.
        onPageResult(getResultBundle())
        if (layoutReusable()) {
            if (!isFragmentViewInit) {
                onBind()
                isFragmentViewInit = true
            }
        } else {
            onBind()
        }
    }

    /**
     * Storing the result first lets the page being returned to read it; onInterceptBackPress then
     * leaves the page.
     */
    fun onInterceptBackPressInternal() {
        setResultInternal()
        onInterceptBackPress()
    }

    open fun backInterceptEnable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages receive the app's events until onDestroy unregisters them.
        EventBus.getDefault().register(this)
        handleArgs()
        getPageViewModel()?.let {
            if (getWhenRequestData() == REQUEST_DATA_WHEN_CREATE) {
                it.requestData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On the reused path onBind is skipped, so observers are registered again here for the new
        // view lifecycle.
        return if (layoutReusable() && fragmentView != null) {
            observeCommonState()
            fragmentView
        } else {
            fragmentView = inflateView(inflater, container)
            fragmentView
        }
    }

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    abstract fun handleArgs()

    open fun showLoadingOnlyWhenResume() = true

    override fun onResume() {
        super.onResume()
        if (getWhenRequestData() == REQUEST_DATA_WHEN_RESUME) {
            getPageViewModel()?.requestData()
        }
    }

    /**
     * The cast throws when the fragment is detached or the host is not a BaseActivity; the
     * exception is caught and the call then does nothing. The same holds for hideLoading and
     * hideLoadingAll.
     */
    override fun showLoading() {
        try {
            (activity as BaseActivity).showLoading()
        } catch (e: Exception) {

        }
    }

    override fun hideLoading() {
        try {
            (activity as BaseActivity).hideLoading()
        } catch (e: Exception) {

        }
    }

    override fun hideLoadingAll() {
        try {
            (activity as BaseActivity).hideLoadingAll()
        } catch (e: Exception) {

        }
    }

    abstract fun setResultInternal()

    abstract fun setResult(result: Bundle)

    abstract fun onInterceptBackPress()

    abstract fun onPageResult(result: Bundle?)

    abstract fun getResultBundle(): Bundle?

    abstract fun setupPage()

    abstract fun getPageViewModel(): CommonPageViewModel?

    abstract fun getLayoutId(): Int

    abstract fun setupNavBar()

    abstract fun setupAppBar()

    abstract fun getStatusBarId(): Int

    /**
     * Only valid after onCreateView has returned a ViewGroup; otherwise the cast throws.
     */
    fun getRootView(): ViewGroup {
        return fragmentView as ViewGroup
    }

    private fun setStatusBarHeight() {
        val statusBarId = getStatusBarId()
        // An id of zero or below means there is no status bar spacer; otherwise the spacer's
        // height is set to the system status bar height.
        if (statusBarId > 0) {
            getRootView().findViewById<View>(statusBarId)?.also { statusBar ->
                statusBar.layoutParams?.also {
                    it.height = StatusBarUtils.getStatusBarHeight(requireContext())
                }.also {
                    statusBar.layoutParams = it
                }
            }
        }
    }

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * extras runs on a new intent aimed at the same activity component. Zero transitions and
     * FLAG_ACTIVITY_NO_ANIMATION let the host finish and restart without animation. Nothing
     * happens when the fragment is not attached.
     */
    fun restartHostActivity(extras: Intent.() -> Unit) {
        activity?.let { activity ->
            Intent().also { intent ->
                intent.component = activity.componentName
                intent.extras()
                activity.overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(intent)
            }
        }
    }
}
