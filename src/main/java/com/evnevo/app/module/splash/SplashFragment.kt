/*
 * Runs the launch gate: it blocks rooted or wrongly signed installs, then chains server checks and
 * finally routes to the main, login or guide screen. setupPage starts the chain with
 * fetchMaintain. Each result arrives through a LiveData observed in observeData, and its handler
 * triggers the next step: maintenance, then version, then isLoaded, then optionally banners.
 * isLoaded works as a one-shot trigger: handlers post true, and handleLoginState resets it to
 * false. exitDialog and updateDialog keep the open dialogs so onResume can dismiss them and
 * restart the chain when the user returns.
 */
package com.evnevo.app.module.splash

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.AppVersionUpdateInfo
import com.evnevo.app.data.BannerInfo
import com.evnevo.app.module.splash.viewmodel.SplashViewModel
import com.evnevo.security.SecurityUtils
import com.briritec.simplemart.databinding.FragmentSplashBinding
import app.dialog.CommonUtil
import app.dialog.DialogHelper
import app.dialog.startLoginActivity
import app.dialog.startMainActivity
import kotlin.system.exitProcess

class SplashFragment : AppBaseFragment<FragmentSplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    override val isFullScreen: Boolean
        get() = false
    override fun getWhenRequestData(): Int {
        return 3
    }

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun backInterceptEnable(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getAppBarData(): AppBarData? {
        return null
    }

    override fun handleArgs() {}

    override fun onPageResult(bundle: Bundle?) {}

    override fun setResult(bundle: Bundle) {}

    private var exitDialog: DialogHelper.DialogBuilder? = null
    private var updateDialog: DialogHelper.DialogBuilder? = null

    override fun setupPage() {
        super.setupPage()

        val isRooted = SecurityUtils.isRooted2(requireContext())
        // When the device is rooted, the signature check is skipped and isSigValid is false. The
        // rooted branch below is tested first, so only the device-unsafe dialog appears.
        val isSigValid = !isRooted && SecurityUtils.isSignatureValid(requireContext())

        if (isRooted || !isSigValid) {
            if (isRooted) {
                DialogHelper.DialogBuilder(requireContext()).showDeviceUnsafe {
                    exitProcess(0)
                }
            } else {
                DialogHelper.DialogBuilder(requireContext()).showAppSignatureError {
                    exitProcess(0)
                }
            }


            return
        }

        viewModel.fetchMaintain()

    }

    override fun observeData() {
        super.observeData()

        observe(viewModel.maintenance) { isMaintenance ->
            handleExitDialog(isMaintenance)
        }

        observe(viewModel.appVersion) { data ->
            handleVersionUpdate(data)
        }

        observe(viewModel.isLoaded) { data ->
            handleLoginState(data)
        }

        observe(viewModel.bannerList4) { data ->
            navigateToGuide(data)
        }
    }

    private fun handleExitDialog(flag: Boolean?) {
        // Null means no maintenance result has arrived yet. True shows a dialog whose callback
        // exits the app, and false moves on to the version check.
        if (flag == null) return
        if (flag == true) {
            exitDialog = DialogHelper.DialogBuilder(requireContext()).showSystemMaintain {
                exitApp()
            }
        } else {
            viewModel.fetchVersion()
        }
    }

    private fun exitApp() {
        requireActivity().finish()
        exitProcess(0)
    }

    private fun handleVersionUpdate(data: AppVersionUpdateInfo?) {
        // Any earlier update dialog is closed first, so a repeated appVersion value does not stack
        // dialogs.
        updateDialog?.dismiss()

        data?.let {
            if (it.is_update) {
                updateDialog = DialogHelper.DialogBuilder(requireContext()).showAppUpdate(
                    it.is_force,
                    onCancel = { onUpdateSkipped() },
                    onOk = { openUpdateUrl(it) }
                )
            } else {
                viewModel.isLoaded.postValue(true)
            }
        }
    }

    private fun onUpdateSkipped() {
        viewModel.isLoaded.postValue(true)
    }

    private fun openUpdateUrl(data: AppVersionUpdateInfo) {
        if (!data.is_force) {
            // For an optional update, this flag lets onResume post isLoaded and continue startup
            // when the user returns from the opened URL. A forced update leaves the flag unset, so
            // onResume instead dismisses the dialog and restarts the chain with fetchMaintain.
            viewModel.isLoggedIn.postValue(true)
        }
        CommonUtil.openUrl(requireContext(), data.url)
    }

    override fun onResume() {
        super.onResume()

        val isLoggedIn = viewModel.isLoggedIn.value

        if (isLoggedIn == true) {
            viewModel.isLoggedIn.postValue(false)
            viewModel.isLoaded.postValue(true)
        } else if (exitDialog != null || updateDialog != null) {
            exitDialog?.dismiss()
            updateDialog?.dismiss()
            exitDialog = null
            updateDialog = null
            viewModel.fetchMaintain()
        }
    }

    private fun handleLoginState(data: Boolean?) {
        if (data != true ) return

        // Resetting to false before navigating stops LiveData from replaying true to a later
        // observer and repeating the navigation.
        viewModel.isLoaded.postValue(false)

        if (AppPreferences.isLogin) {
            viewModel.updateBTMember()
            requireActivity().startMainActivity()
        } else {
            proceedToNext()
        }
    }

    private fun proceedToNext() {
        val prefs = AppPreferences
        // Only the first launch while logged out goes to the guide. The flag is cleared here, and
        // the fetched banners arrive through bannerList4, which navigateToGuide handles.
        if (prefs.isFirstOpen) {
            prefs.isFirstOpen = false
            viewModel.fetchBanners()
            return
        }

        binding.root.postDelayed({
            startLogin()
        }, 1000)
    }

    private fun startLogin() {
        // requireActivity throws if the fragment has detached during the 1000 ms delay. That
        // exception and any other from starting the login activity are caught here and ignored.
        try {
            requireActivity().startLoginActivity()
        } catch (e: Exception) {
        }
    }

    private fun navigateToGuide(data: List<BannerInfo>?) {
        findNavController().navigate(SplashFragmentDirections.actionToGuideFragment(data?.toTypedArray()))
    }

    companion object

}
