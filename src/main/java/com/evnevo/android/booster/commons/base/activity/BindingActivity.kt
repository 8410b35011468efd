/*
 * Activity base that inflates its layout through data binding and wires an optional shared app
 * bar. inflateView, called from BaseActivity.onCreate, sets the content view and binding.
 * setupAppBar then looks for a view with id app_bar, binds it as CommonAppBarBinding, and fills it
 * from getAppBarData, or hides it when that returns null.
 */
package com.evnevo.android.booster.commons.base.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evnevo.android.booster.commons.R
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.utils.StatusBarUtils

abstract class BindingActivity<T : ViewDataBinding> : BaseActivity() {

    lateinit var binding: T
    private var mAppBarBinding: CommonAppBarBinding? = null

    override fun inflateView(): View {
        // DataBindingUtil.setContentView already installs the view, and BaseActivity.onCreate sets
        // the returned root as content again.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        setupAppBar()
        return binding.root
    }

    open fun getAppBarBinding(): CommonAppBarBinding? {
        return mAppBarBinding
    }

    fun setFullScreen(isFullMode: Boolean) {
        StatusBarUtils.setLightStatusBar(this, light = true, isFullMode = isFullMode)
    }

    fun setStatusBarColor(colorId: Int) {
        StatusBarUtils.setStatusBarColor(this, colorId)
    }

    // <editor-fold desc="AppBar" default-state="collapsed">
    override fun setupAppBar() {
        val appBarView = binding.root.findViewById<View>(R.id.app_bar)
        appBarView?.let {
            val appBarBinding = DataBindingUtil.bind<CommonAppBarBinding>(it)
            mAppBarBinding = appBarBinding
            appBarBinding ?: return
            val appBarData = getAppBarData()
            if (appBarData == null) {
                appBarBinding.root.gone()
                return
            }
            appBarBinding.data = appBarData
            // The left icon calls onInterceptBackPressInternal, which does nothing unless a
            // subclass overrides it.
            appBarBinding.ivLeft.setOnClickListener {
                onInterceptBackPressInternal()
            }
        }
    }
    // </editor-fold>
}
