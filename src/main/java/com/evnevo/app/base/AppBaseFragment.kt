package com.evnevo.app.base

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dialog.BiometricAuthenticator
import app.globalnav.GlobalDirections
import com.evnevo.android.booster.commons.base.fragment.NavBindingFragment
import com.evnevo.android.booster.commons.base.viewmodel.CommonGraphViewModel
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.data.GoSimpleMartType
import com.evnevo.app.module.MainViewModel

/**
 * The app's pages. Overrides take the function forms the commons parents declare (getLayoutId(),
 * getPageViewModel(), getAppBarData(), getWhenRequestData(), getStatusBarId()).
 */
abstract class AppBaseFragment<B : ViewDataBinding> : NavBindingFragment<B>() {

    /** The main activity's view model (tabs, navigation, payment flags). */
    val mainViewModel: MainViewModel by activityViewModels()

    /** The header badges and buttons of this page (layout_read_count). */
    val readCountViewModel: ReadCountViewModel by viewModels()
    fun readCountViewModel() = readCountViewModel

    fun activityViewModel() = mainViewModel

    /** Page results travel through the view model of the navigation graph the page is in. */
    @get:JvmName("navGraphViewModel")
    val graphViewModel: CommonGraphViewModel
        get() = ViewModelProvider(findNavController().getBackStackEntry(findNavController().graph.id))[CommonGraphViewModel::class.java]

    override fun getGraphViewModel(): CommonGraphViewModel? = graphViewModel

    @get:JvmName("appBar")
    val appBarBinding: CommonAppBarBinding
        get() = getAppBarBinding()!!

    /** A page's header badges are counted again whenever it comes back; pages without a header load nothing. */
    override fun onResume() {
        super.onResume()
        readCountViewModel.loadMessageCounts()
    }

    /** Pages call super.setupPage() before their own setup. */
    override fun setupPage() {}

    /** No status bar view unless the page names one. */
    override fun getStatusBarId() = 0

    /** Pages without results to read or hand back. */
    override fun onPageResult(result: Bundle?) {}
    override fun setResult(result: Bundle) {}

    open val isFullScreen: Boolean = false
    open fun isStatusBarVisible() = true
    open fun isShowingNavBar() = true
    open fun isCacheEnabled() = layoutReusable()
    open fun shouldRefreshOnStart() = true
    open fun enablePageOption() = true
    open fun shouldAllowBack() = true

    /**
     * Opens what a banner points at: a banner with an article (an event) opens its event page,
     * which shows the article with its like button and video; any other goes through the host
     * activity's actions.
     */
    fun openBanner(banner: BannerInfo?, type: GoSimpleMartType? = null) {
        banner ?: return
        if (banner.article.isNotBlank() && banner.id.isNotBlank()) {
            findNavController().navigate(GlobalDirections.openDiscountDetail(banner.id))
            return
        }
        handleAction(banner.action, banner.in_app_type, banner.ref_id, banner.ref_child_id,
            banner.link_url, banner.title, banner.article, banner.message)
    }

    fun handleAction(action: String?, inAppType: String?, refId: String?, refChildId: String?,
                     linkUrl: String?, title: String?, article: String?, message: String?) {
        (activity as? AppBaseActivity<*>)?.openAction(action, inAppType, refId, refChildId, linkUrl, title, article, message)
    }

    /** Shows the system biometric prompt; [result] gets true once the user is recognised. */
    fun showBiometricPrompt(result: (Boolean) -> Unit) {
        BiometricAuthenticator(requireActivity(), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) = result(true)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = result(false)
        })
    }
}
