/*
 * Runs the account settings screen, where the user switches push notifications and biometric
 * login, logs out, or starts account deletion. Click handlers set up in setupPage pass actions to
 * AccountSettingViewModel. observeData reacts to that view model's LiveData for the logout result,
 * the deletion check and the biometric flag. Turning biometrics on takes two steps: a confirmation
 * dialog hands off to the view model's prompt, then onPageResult reads a bundle with
 * "isValidation" and "password", runs a biometric check and saves the flag and password.
 * AppPreferences keeps the push and biometric flags that both handlers and observers read and
 * write.
 */
package com.evnevo.app.module.setting

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.event.LogoutEvent
import com.evnevo.app.event.ShowMessageDialogEvent
import com.evnevo.app.module.setting.viewmodel.AccountSettingViewModel
import com.briritec.simplemart.databinding.FragmentAccountSettingLayoutBinding
import app.dialog.BiometricAuthenticator
import app.dialog.DialogHelper
import app.dialog.UiHelpers
import globalnav.GlobalNav

class AccountSettingFragment :
    AppBaseFragment<FragmentAccountSettingLayoutBinding>() {
    /**
     * This one instance is both the page view model returned by getPageViewModel and the layout's
     * bound viewModel.
     */
    val accountViewModel by viewModels<AccountSettingViewModel>()

    /**
     * Set from the result bundle and reset to false before the prompt starts, so it is false again
     * whenever onPageResult returns.
     */
    var validating = false

    override fun getLayoutId(): Int = R.layout.fragment_account_setting_layout

    override fun getPageViewModel(): CommonPageViewModel {
        return accountViewModel
    }

    override fun setupPage() {
        super.setupPage()
        binding.viewModel = accountViewModel
        // Only a positive id is shown, so with zero or a negative id the user name binding is left
        // as it was.
        val id = GlobalNav.selectedId
        if (id > 0) {
            binding.setUserName(id.toString())
        }

        // If notifications are on, a tap turns them off. If they are off and the stored push flag
        // is on, a tap turns them on. Otherwise the user is asked for permission, and the result
        // is saved to preferences and sent to the view model, so a denial records push as off.
        binding.notificationCheckBox.setOnClickListener {
            if (accountViewModel.notificationEnabled.value == true) {
                accountViewModel.changeNotificationStatus2(false)
            } else {
                if (AppPreferences.instance.isPushOn()) {
                    accountViewModel.changeNotificationStatus2(true)
                } else {
                    DialogHelper.DialogBuilder(requireContext()).showPushPermission(
                        onCancel = {
                        },
                        onOk = {
                            val pushSPs = arrayListOf<String>()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                pushSPs.add("android.permission.POST_NOTIFICATIONS")
                            } else {
                                pushSPs.add("android.permission.NOTIFICATION_SERVICE")
                            }
                            UiHelpers.requestPermissionsWithRationale(
                                requireActivity(),
                                pushSPs,
                                onResult = { grant ->
                                    AppPreferences.instance.setPushOn(grant)
                                    accountViewModel.changeNotificationStatus2(grant)
                                })
                        },
                    )
                }
            }
        }

        binding.btnLogout.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            DialogHelper.DialogBuilder(requireContext())
                .showCustom(
                    title = "登出",
                    message = "您確定要登出此帳戶",
                    cancelText = getString(R.string.dialog_btn_cancel),
                    okText = "確定",
                    onCancel = {

                    },
                    onOk = {
                        accountViewModel.logout2()
                    },
                )
                .setCancelable2(true)
        }

        binding.touchBox.setOnClickListener {
            // Turning the option off just clears the stored flag, with no confirmation. Turning it
            // on needs the dialog below, and the flag is only saved once biometrics succeed in
            // onPageResult.
            if (AppPreferences.instance.isOpenBiologicalValidation()) {
                AppPreferences.instance.setOpenBiologicalValidation(false)
            } else {
                if (BiometricAuthenticator.isAvailable(requireContext())) {
                    DialogHelper.DialogBuilder(requireContext())
                        .showCustom(
                            title = getString(R.string.please_attention),
                            message = getString(R.string.setting_biological_validation_enter_password),
                            cancelText = getString(R.string.dialog_btn_cancel),
                            okText = getString(R.string.dialog_btn_ok),
                            onCancel = {
                                accountViewModel.biometricEnabled.value = false
                            },
                            onOk = {
                                accountViewModel.showBiometricPrompt(requireView())
                            }
                        )
                } else {
                    // On a device without biometric support, a message is shown instead, and its
                    // cancel path sets the flag back to false.
                    postEvent(
                        ShowMessageDialogEvent(
                            title = getString(R.string.setting_biological_validation_no_support_title),
                            message = getString(R.string.setting_biological_validation_no_support),
                            onOk = {
                            },
                            onCancel = {
                                accountViewModel.biometricEnabled.value = false
                            }
                        )
                    )
                }
            }
        }

        binding.txtDeleteUser.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // The answer arrives in the deleteCheckResult observer.
            accountViewModel.checkDeleteStatus()
        }
    }

    override fun handleArgs() {
    }

    override fun observeData() {
        // The LogoutEvent is posted before preferences are cleared. Tab 1 is selected before the
        // app restarts.
        observe(accountViewModel.logoutResult) { success ->
            if (success) {
                postEvent(LogoutEvent())
                AppPreferences.instance.clear()
                activityViewModel().selectedTab.value = 1
                UiHelpers.restartApp(requireActivity(), true)
            }
        }

        observe(accountViewModel.deleteCheckResult) { canDelete ->
            if (canDelete != null) {
                if (canDelete) {
                    findNavController().navigate(
                        AccountSettingFragmentDirections.actionAccountSettingFragmentToDeleteUserContentFragment()
                    )
                    // Resetting to null after navigating stops the stored true from navigating
                    // again when the observer fires once more, for example when the user comes
                    // back to this screen.
                    accountViewModel.deleteCheckResult.value = null
                } else {
                    DialogHelper.DialogBuilder(requireContext()).showCustom(
                        title = getString(R.string.attention),
                        message = "您有 訂單 或 退貨單 尚未完成流程，請完成之後再提出申請",
                        showCancel = false,
                        onOk = {
                        }
                    )
                }
            }
        }
        observe(accountViewModel.biometricEnabled) {
            // The box is checked only if the flag is true and the device supports biometrics. For
            // example, a true flag on a device without support leaves the box unchecked.
            val isChecked = if (it) {
                BiometricAuthenticator.isAvailable(requireContext())
            } else {
                false
            }
            binding.touchBox.isChecked = isChecked
            // Any unchecked state also clears the stored preference, which keeps it in step with
            // the checkbox.
            if (!isChecked) {
                AppPreferences.instance.setOpenBiologicalValidation(false)
            }
        }
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun onPageResult(result: Bundle?) {
        if (result != null) {
            // A missing "isValidation" key reads as false, so no prompt is shown.
            validating = result.getBoolean("isValidation")
            // After the password check, confirm with biometrics before enabling it
            if (validating) {
                validating = false
                showBiometricPrompt {
                    if (it) {
                        accountViewModel.biometricEnabled.value = true
                        AppPreferences.instance.setOpenBiologicalValidation(true)
                        // The password from the result bundle is saved only after the biometric
                        // check passes.
                        AppPreferences.instance.setPassword(result.getString("password").toString())
                    } else {
                        accountViewModel.biometricEnabled.value = false
                        AppPreferences.instance.setOpenBiologicalValidation(false)
                    }
                }
            }
        }
        // This runs for every result, even a null one. It resyncs the checkbox with the stored
        // preference and with whether the device supports biometrics right now.
        binding.touchBox.isChecked =
            AppPreferences.instance.isOpenBiologicalValidation() && BiometricAuthenticator.isAvailable(
                requireContext()
            )
    }

    override fun getAppBarData(): AppBarData {
        // The app bar shows a back icon, the account settings title and a dark color.
        return AppBarData(
            R.drawable.ic_back,
            getString(R.string.account_setting),
            getColor(R.color.black_222222)
        )
    }
}
