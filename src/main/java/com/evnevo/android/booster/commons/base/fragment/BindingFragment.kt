/*
 * Adds data binding to BaseFragment. inflateView builds the layout through DataBindingUtil, stores
 * it in binding and returns its root, so binding can be used from onBind onward. setupAppBar runs
 * during onBind: it binds the app bar found in the layout, fills it from getAppBarData and sends
 * its left icon through the same back path as system back. If a page supplies no app bar data, the
 * bar is hidden.
 */
package com.evnevo.android.booster.commons.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evnevo.android.booster.commons.R
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.model.databinding.AppBarData

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned in inflateBinding, so reading it before onCreateView throws. With a reusable layout
     * it keeps the first inflation.
     */
    lateinit var binding: T
    private var mAppBarBinding: CommonAppBarBinding? = null

    /**
     * Null until setupAppBar finds a view with id app_bar.
     */
    open fun getAppBarBinding(): CommonAppBarBinding? = mAppBarBinding

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        // viewLifecycleOwner already exists while onCreateView runs, so the layout's LiveData
        // bindings stop updating once the view is destroyed.
        return DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }.also {
            this.binding = it
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflateBinding(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused binding follows the lifecycle of the current view.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    abstract fun getAppBarData(): AppBarData?

    override fun setupAppBar() {
        // Nothing happens when the layout has no app_bar view, and mAppBarBinding then stays null.
        binding.root.findViewById<View>(R.id.app_bar)?.let { view ->
            mAppBarBinding = DataBindingUtil.bind(view)
            mAppBarBinding?.also { appBarBinding ->
                getAppBarData()?.also { appBarData ->
                    appBarBinding.setData(appBarData)
                    appBarBinding.ivLeft.setOnClickListener {
                        onInterceptBackPressInternal()
                    }
                    // Give both sides of the app bar the same width
                    appBarBinding.layoutRight.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed on its first call, so the widths are matched once, after the
                            // first layout pass. Example: left 120px and right 80px makes right
                            // 120px; left 60px and right 90px makes left 90px.
                            appBarBinding.layoutRight.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (appBarBinding.layoutRight.measuredWidth < appBarBinding.layoutLeft.measuredWidth) {
                                appBarBinding.layoutRight.layoutParams.also {
                                    it.width = appBarBinding.layoutLeft.measuredWidth
                                }.also {
                                    appBarBinding.layoutRight.layoutParams = it
                                }
                            } else {
                                appBarBinding.layoutLeft.layoutParams.also {
                                    it.width = appBarBinding.layoutRight.measuredWidth
                                }.also {
                                    appBarBinding.layoutLeft.layoutParams = it
                                }
                            }
                        }
                    })
                } ?: appBarBinding.root.gone()
            }
        }
    }

    override fun setupNavBar() {
    }
}
