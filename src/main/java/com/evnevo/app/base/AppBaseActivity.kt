package com.evnevo.app.base

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dialog.DialogHelper
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.activity.BindingActivity
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.WebViewOpenInfo
import com.evnevo.app.event.ShowMessageDialogEvent
import com.evnevo.app.module.home.viewmodel.HomeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's activities: each hosts one navigation graph in its layout's nav_host_fragment_container.
 */
abstract class AppBaseActivity<B : ViewDataBinding> : BindingActivity<B>() {

    /** The navigation graph the activity hosts. */
    abstract fun getGraphId(): Int

    /** Runs once the content view and its navController exist. */
    abstract fun initView()

    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
            .also { if (it.currentDestination == null) it.setGraph(getGraphId()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun getLoadingDialog(): Dialog? = null

    /**
     * Opens what a banner, push or short link points at: an in-app web page ("in_app"/"http_url"),
     * a campaign banner's page ("webview_api", fetched for the member as home's banner tap does),
     * or the article as a page of its own. Other actions ("none") open nothing.
     */
    fun openAction(action: String?, inAppType: String?, refId: String?, refChildId: String?,
                   linkUrl: String?, title: String?, article: String?, message: String?, bannerId: String? = null) {
        when {
            action == "webview_api" && !bannerId.isNullOrBlank() -> ViewModelProvider(this)[HomeViewModel::class.java].run {
                loading3 = MutableLiveData(true)
                fetchActivityGameLink(bannerId)
            }
            action == "in_app" && inAppType == "http_url" && !linkUrl.isNullOrBlank() ->
                navController.navigate(GlobalDirections.openAppWebView(WebViewOpenInfo(url = linkUrl, title = title), false))
            !article.isNullOrBlank() ->
                navController.navigate(GlobalDirections.openAppWebView(WebViewOpenInfo(html = article, title = title), true))
        }
    }

    /** A request that found the session gone (or a deleted account) ends the session on the
     *  phone as logout does, and sends the user to login. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpiredEvent(event: TokenExpiredEvent) {
        AppPreferences.clear()
        navToLogin()
    }

    /** A refusal of a request (or a payment SDK failure) shows in the app's message dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMessageDialogEvent(event: ShowMessageDialogEvent) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        DialogHelper.DialogBuilder(this).showCustom(title = event.title, message = event.message,
            cancelText = event.cancelText, showCancel = event.showCancel, okText = event.okText,
            onCancel = event.onCancel, onOk = event.onOk)
    }
}
