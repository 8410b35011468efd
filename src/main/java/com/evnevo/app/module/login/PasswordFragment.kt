/*
 * Runs the password step of login. The typed password is cut down to letters and digits, checked
 * by InputValidator and sent to LoginViewModel.login2 with the account saved in AppPreferences.
 * When biometric login is on and a password is stored, a biometric prompt can instead submit the
 * stored password. The view model is scoped to the nav_login back stack entry, so it outlives this
 * fragment and is shared within that graph. The requesting value decides whether the Touch ID
 * button shows, and loading turning true is treated as a successful login, which may offer
 * biometric login before LoginSuccessEvent is posted.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.VerifyCodeType
import com.evnevo.app.event.LoginSuccessEvent
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentPasswordBinding
import app.dialog.BiometricAuthenticator
import app.dialog.DialogHelper
import app.dialog.InputValidator
import java.util.regex.Pattern

/**
 * A simple [Fragment] subclass.
 */
class PasswordFragment : AppBaseFragment<FragmentPasswordBinding>() {

    /**
     * This is resolved lazily because findNavController needs an attached fragment, and
     * getBackStackEntry throws if nav_login is not on the back stack.
     */
    private val stubNavGraph = lazy { findNavController().getBackStackEntry(R.id.nav_login) }
    /**
     * The LoginViewModel uses the nav_login entry's store and factory rather than this fragment's,
     * so one instance lives as long as that graph entry.
     */
    private val viewModelLazy: Lazy<LoginViewModel> = createViewModelLazy(
        LoginViewModel::class,
        storeProducer = { stubNavGraph.value.viewModelStore },
        factoryProducer = { stubNavGraph.value.defaultViewModelProviderFactory }
    )

    private val viewModel by viewModelLazy

    override fun getLayoutId(): Int = R.layout.fragment_password

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, getString(R.string.app_name), getColor(R.color.red_A9007B))
    }

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()
        binding.apply {
            inputPassword.setLostFocusListener(object : InputLayoutView.InputListener {
                override fun onTextChanged2(s: CharSequence) {
                    updateNextButtonState()
                    // keep only letters and digits
                    val input = binding.inputPassword.text.toString()
                    // The regex removes every character outside a-z, A-Z and 0-9, so "ab#1 "
                    // becomes "ab1"; the trim changes nothing because spaces are already gone.
                    val filtered = Pattern.compile("[^a-zA-Z0-9]").matcher(input).replaceAll("").trim()
                    // The field is rewritten only when something was stripped, and then the caret
                    // is moved to the end of the cleaned text.
                    if (input != filtered) {
                        binding.inputPassword.text = filtered
                        binding.inputPassword.setSelection(filtered.length)
                    }
                }

                override fun onArrowClick(arrowImageView: ImageView) {}
                override fun onFocusChange(hasFocus: Boolean) = updateNextButtonState()
            })

            // Clicks that Debounce.canPerform rejects are ignored.
            btnNext.setOnClickListener { view ->
                if (!Debounce.canPerform(view)) {
                    return@setOnClickListener
                }

                // A null text ends the click with no error shown.
                val pwd = binding.inputPassword.text ?: return@setOnClickListener

                if (!InputValidator.isValidPassword(pwd)) {
                    binding.inputPassword.showError(getString(R.string.input_password_error_text))
                } else {
                    binding.inputPassword.resetAppearance()

                    // The account comes from AppPreferences, not from this screen; a false result
                    // puts a fixed error text on the field.
                    viewModel.login2(AppPreferences.loginAccount, pwd) { success ->
                        if (!success) {
                            binding.inputPassword.showError("密碼錯誤")
                        }
                    }
                }
            }

            btnForgetPassword.setOnClickListener { view ->
                if (!Debounce.canPerform(view)) {
                    return@setOnClickListener
                }

                // The verification result for this request is handled in onPageResult.
                findNavController().navigate(
                    LoginFragmentDirections.toVerifyCodeInput(
                        VerifyCodeType.FORGET_PASSWORD,
                        AppPreferences.loginAccount,
                        false
                    )
                )
            }

            btnTouchID.setOnClickListener { view ->
                if (!Debounce.canPerform(view)) {
                    return@setOnClickListener
                }

                // When biometrics are unavailable, the tap does nothing.
                if (!BiometricAuthenticator.isAvailable(requireContext())) {
                    return@setOnClickListener
                }

                autoLogin()
            }

            val preferences = AppPreferences
            // The prompt starts by itself only if biometric login is on, a password is stored and
            // biometrics are available; requesting mirrors that choice for the Touch ID button
            // observer.
            if (preferences.isOpenBiologicalValidation && preferences.password.isNotBlank() &&
                BiometricAuthenticator.isAvailable(requireContext())
            ) {
                viewModel.requesting.value = true
                autoLogin()
            } else {
                viewModel.requesting.value = false
            }

            // This sets the starting Next state, so an empty field leaves the button disabled.
            updateNextButtonState()
        }
    }

    override fun observeData() {
        super.observeData()

        // On true the button is shown only if the same three conditions still hold; on false it is
        // hidden.
        observe(viewModel.requesting) { useTouchIdAvailable ->
            if (useTouchIdAvailable == true) {
                val preferences = AppPreferences
                if (preferences.isOpenBiologicalValidation && preferences.password.isNotBlank()) {
                    if (BiometricAuthenticator.isAvailable(requireContext())) {
                        binding.btnTouchID.visible()
                    }
                }
            } else {
                binding.btnTouchID.gone()
            }
        }

        observe(viewModel.loading) { success ->
            if (success == true) {
                // login success
                val password = binding.inputPassword.text ?: ""

                val preferences = AppPreferences
                // After the first success without biometric login, the user is offered to turn it
                // on when the device supports it; otherwise the event is posted at once.
                if (!preferences.isOpenBiologicalValidation) {
                    if (!BiometricAuthenticator.isAvailable(requireContext())) {
                        postEvent(LoginSuccessEvent())
                        return@observe
                    }

                    // offer to enable Touch ID login
                    DialogHelper.DialogBuilder(requireContext())
                        .showCustom(
                            title = getString(R.string.dialog_touch_id_title),
                            message = getString(R.string.dialog_touch_id_message),
                            cancelText = getString(R.string.dialog_touch_id_btn_left),
                            okText = getString(R.string.dialog_touch_id_btn_right),
                            onCancel = {
                                postEvent(LoginSuccessEvent())
                            },
                            onOk = {
                                showBiometricPrompt { success ->
                                    if (success) {
                                        // The password and the flag are saved only after a
                                        // successful prompt, but LoginSuccessEvent is posted
                                        // either way.
                                        preferences.password = password.toString()
                                        preferences.isOpenBiologicalValidation = true
                                    }
                                    postEvent(LoginSuccessEvent())
                                }
                            }
                        ).setCancelable2(false)
                } else {
                    // already open Touch ID feature
                    // store latest pwd
                    preferences.password = password.toString()
                    // With biometric login already on, the latest password replaces the stored one
                    // before finishing.
                    postEvent(LoginSuccessEvent())
                }
            }
        }
    }

    override fun onPageResult(bundle: Bundle?) {
        // A missing bundle or key gives an empty sms and a null success; only FORGET_PASSWORD
        // together with success true leads anywhere, and every other result is ignored.
        val sms = bundle?.getString("BUNDLE_KEY_SMS") ?: ""
        val success = bundle?.getBoolean("BUNDLE_KEY_CHECK_SMS_SUCCESS", false)
        when (bundle?.getParcelable<VerifyCodeType>("BUNDLE_KEY_VERIFY_CODE_TYPE")) {
            VerifyCodeType.FORGET_PASSWORD -> {
                when (success) {
                    true -> {
                        // The saved account and the verified sms code go to the reset screen.
                        findNavController().navigate(
                            PasswordFragmentDirections.actionPasswordFragmentToForgetPasswordFragment(
                                AppPreferences.loginAccount,
                                sms,
                            )
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun setResult(bundle: Bundle) {
    }

    /**
     * Next is enabled for any non-blank text, so "   " keeps it disabled.
     */
    private fun updateNextButtonState() {
        binding.apply {
            val pwd = inputPassword.text ?: ""
            btnNext.isEnabled = pwd.isNotBlank()
        }
    }

    /**
     * After biometric success, the stored password is put into the field and submitted with the
     * saved account.
     */
    fun autoLogin() {
        showBiometricPrompt { success ->
            if (success) {
                val preferences = AppPreferences
                val password = preferences.password
                binding.inputPassword.text = password
                viewModel.login2(preferences.loginAccount, password) { success ->
                    if (!success) {
                        // When login with the stored password fails, biometric login is turned off
                        // and the Touch ID button is hidden through requesting, so the next setup
                        // will not prompt automatically.
                        if (preferences.isOpenBiologicalValidation) {
                            preferences.isOpenBiologicalValidation = false
                            viewModel.requesting.value = false
                        }
                        binding.inputPassword.showError(getString(R.string.input_error_text))
                    }
                }
            }
        }
    }

    companion object
}
