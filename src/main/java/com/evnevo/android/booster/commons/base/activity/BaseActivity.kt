/*
 * Activity base that runs a fixed setup sequence in onCreate and keeps a counted loading dialog
 * driven by events. showLoading, hideLoading and hideLoadingAll post LoadingDialogEvent to the
 * default EventBus. onLoadingDialogEvent is subscribed on the main thread from onCreate until
 * onDestroy, and it adjusts a counter and shows or dismisses the dialog from getLoadingDialog.
 * onStop drops any dialog.
 */
package com.evnevo.android.booster.commons.base.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.evnevo.android.booster.commons.base.fragment.IFragment
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.event.LoadingDialogEvent
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.LanguageUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity(), IFragment {

    //  <editor-fold desc="Loading Dialog" default-state="collapsed">
    private var loadingDialog: Dialog? = null
    abstract fun getLoadingDialog(): Dialog?
    private var loadingDialogCount = 0

    override fun hideLoading() {
        postEvent(LoadingDialogEvent(false))
    }

    override fun showLoading() {
        postEvent(LoadingDialogEvent(true))
    }

    override fun hideLoadingAll() {
        postEvent(LoadingDialogEvent(false, true))
    }
    // </editor-fold>

    //  <editor-fold desc="onCreate" default-state="collapsed">
    lateinit var context: Context

    /**
     * EventBus registration comes before every subclass hook, so loading events posted from
     * initUI, observeData or requestData reach this activity; observeData runs before requestData
     * so observers exist when data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        EventBus.getDefault().register(this)
        setContentView(inflateView())
        getExtraData()
        initUI()
        observeData()
        getPageViewModel()?.requestData()
    }

    open fun setupAppBar() { }

    abstract fun getLayoutId(): Int
    open fun getExtraData() { }
    abstract fun initUI()
    open fun observeData() { }
    open fun inflateView(): View {
        return LayoutInflater.from(this).inflate(getLayoutId(), null)
    }

    abstract fun getPageViewModel(): CommonPageViewModel?
    open fun getAppBarData(): AppBarData? {
        return null
    }
    // </editor-fold>

    //  <editor-fold desc="onDestroy" default-state="collapsed">
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    // </editor-fold>

    override fun attachBaseContext(newBase: Context?) {
        // newBase is force-unwrapped, so a null base context throws here.
        val context = LanguageUtils.getAttachBaseContext(newBase!!)
        super.attachBaseContext(context)
    }

    abstract fun navToLogin()

    open fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    open fun onInterceptBackPressInternal() {
    }

    // <editor-fold desc="Events" default-state="collapsed">
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadingDialogEvent(event: LoadingDialogEvent){
        // Each show raises the count and each hide lowers it, clamped at zero, and the dialog
        // closes only when the count returns to zero. For example, two shows then one hide leave
        // the count at 1 with the dialog up; a second hide makes it 0 and dismisses the dialog.
        if (event.isShow &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (loadingDialog == null || loadingDialog?.isShowing != true) {
                // An already showing dialog is reused; a null from getLoadingDialog ends handling
                // without counting.
                loadingDialog = getLoadingDialog() ?: return
            }
            if (loadingDialogCount < 0) {
                loadingDialogCount = 0
            }
            loadingDialogCount++
            loadingDialog?.setCancelable(false)
            loadingDialog?.show()
            // Any dismissal resets the count through this listener.
            loadingDialog?.setOnDismissListener { loadingDialogCount = 0 }
        } else {
            // With no dialog held there is nothing to hide, so the count is simply reset.
            if (loadingDialog == null) {
                loadingDialogCount = 0
                return
            }
            if(event.hideAll) {
                loadingDialogCount = 0
                loadingDialog?.dismiss()
                loadingDialog = null
            } else {
                loadingDialogCount--
                if (loadingDialogCount < 0) {
                    loadingDialogCount = 0
                }
                if (loadingDialogCount == 0) {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
        }
    }
    // </editor-fold>

    override fun onStop() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onStop()
    }
}
