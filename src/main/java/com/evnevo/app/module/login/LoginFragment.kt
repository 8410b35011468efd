/*
 * Login page that takes a mobile number, enables the next button only while the number passes
 * isValidPhone, and asks the activity-scoped LoginViewModel to check it. LiveData from the view
 * model then drive the flow: loading3 sets the back arrow, unregisteredMobile opens the password
 * page and registeredMobile opens code input with type REGISTER. When that code page returns
 * success with type REGISTER, onPageResult opens registration with the phone. Taps on next pass
 * through a touch listener that first shows a security dialog when the window is obscured.
 */
package com.evnevo.app.module.login

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.VerifyCodeType
import com.evnevo.app.module.login.viewmodel.LoginViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentLoginBinding
import app.dialog.InputValidator.isValidPhone
import app.dialog.MessageDialog
import app.dialog.startMainActivity

class LoginFragment : AppBaseFragment<FragmentLoginBinding>() {

    /**
     * Set to true only when the security dialog is dismissed through its cancel button; from then
     * on, obscured touches go straight to the mobile check.
     */
    private var securityConfirmed = false

    /**
     * Scoped to the activity, so its LiveData outlive this fragment across navigation; this is why
     * the navigation observers reset their flags after use.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun getPageViewModel(): CommonPageViewModel = loginViewModel

    override fun getAppBarData(): AppBarData = AppBarData(
            title = getString(R.string.app_name),
            titleColor = getColor(R.color.red_A9007B),
            textRightColor = getColor(R.color.gray_9793AF),
            textRight = "訪客瀏覽",
            showImgLeft = false,
            showTextRight = true
        )

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun handleArgs() {}

    override fun observeData() {
        super.observeData()
        observe(loginViewModel.loading3) { isRoot -> updateAppBar(isRoot) }
        observe(loginViewModel.unregisteredMobile){ unregisteredMobile -> navigateAfterLogin(unregisteredMobile) }
        observe(loginViewModel.registeredMobile){ registeredMobile -> navigateToRegisterVerify(registeredMobile) }
    }
    /**
     * Rebuilds the whole bar like getAppBarData, but with the back icon, which is shown only when
     * loading3 emits true.
     */
    private fun updateAppBar(isRoot: Boolean?) {
        appBarBinding?.data = AppBarData(
            imgLeft = R.drawable.ic_back,
            title = getString(R.string.app_name),
            titleColor = getColor(R.color.red_A9007B),
            textRightColor = getColor(R.color.gray_9793AF),
            textRight = "訪客瀏覽",
            showImgLeft = isRoot!!,
            showTextRight = true
        )
    }


    /**
     * A missing bundle gives an empty phone and a null isSuccess, so nothing navigates. For
     * example, isSuccess true with type REGISTER opens registration with the returned phone.
     */
    override fun onPageResult(bundle: Bundle?) {
        val phone = bundle?.getString("BUNDLE_KEY_SMS") ?: ""
        val isSuccess = bundle?.getBoolean("BUNDLE_KEY_CHECK_SMS_SUCCESS", false)
        val type = bundle?.getParcelable<VerifyCodeType>("BUNDLE_KEY_VERIFY_CODE_TYPE")
        if (isSuccess == true && type == VerifyCodeType.REGISTER) {
            findNavController().navigate(LoginFragmentDirections.toRegisterFragment(phone))
        }
    }

    override fun onInterceptBackPress() {
        // Finishes the activity only when loading3 is currently true; otherwise this override does
        // nothing.
        if (loginViewModel.loading3.value == true) { requireActivity().finish() }
    }

    override fun setResult(bundle: Bundle) {}

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun setupPage() {
        super.setupPage()
        appBarBinding?.tvRight?.setOnClickListener {
            // Debounce drops rapid repeat taps so guest browsing starts only once.
            if(Debounce.canPerform(it)){
                requireActivity().startMainActivity()
            }
        }
        val phoneInputLayout = binding.phoneInputLayout
        val nextButton = binding.nextButton
        phoneInputLayout.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onArrowClick(arrowImageView: ImageView) {}
            override fun onTextChanged2(text: CharSequence) { updateSubmitEnabled() }
            override fun onFocusChange(hasFocs: Boolean) { updateSubmitEnabled() }
        })
        nextButton.setOnTouchListener(touchListener)
        // Runs once at setup so the button starts disabled while the field is empty or invalid.
        updateSubmitEnabled()
    }
    private fun updateSubmitEnabled() {
        // Null text counts as empty, so the button stays disabled.
        val phone = binding.phoneInputLayout.text ?: ""
        binding.nextButton.isEnabled = isValidPhone(phone)
    }
    // Warns once when the touch comes through an obscured window before sending the mobile number
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.Q)
    private val touchListener = View.OnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_UP -> {
                // Either flag counts as obscured. Until the dialog is dismissed, each such touch
                // shows the dialog again and skips the check.
                if (!securityConfirmed && (motionEvent.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED != 0 || motionEvent.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED != 0)) {
                    MessageDialog.MessageDialogBuilder(requireContext())
                        .showCustom(
                            title = getString(R.string.dialog_security_title),
                            message = getString(R.string.dialog_security_message),
                            cancelText = getString(R.string.dialog_btn_ok),
                            showOk = false,
                            onCancel = {
                                securityConfirmed = true
                            }
                        )
                } else {
                    loginViewModel.checkMobileRegistered(binding.phoneInputLayout.text.toString())
                }
                // Returning false leaves the event unconsumed, so the button still handles it
                // normally.
                false
            }
            else -> false
        }
    }

    private fun navigateAfterLogin(isUnregisteredMobile: Boolean?) {
        if (isUnregisteredMobile == true) {
            // Posting false means the next emission fails the true test, so coming back to this
            // page does not navigate again.
            loginViewModel.unregisteredMobile.postValue(false)
            AppPreferences.setLoginAccount(binding.phoneInputLayout.text ?: "")
            findNavController().navigate(LoginFragmentDirections.toPasswordFragment())
        }
    }

    private fun navigateToRegisterVerify(isRegisteredMobile: Boolean?) {
        if (isRegisteredMobile == true) {
            loginViewModel.registeredMobile.postValue(false)
            val preferences = AppPreferences
            preferences.setLoginAccount(binding.phoneInputLayout.text ?: "")
            // Passes type REGISTER, which onPageResult later matches. The account is read back
            // from preferences after saving the current field text.
            findNavController().navigate(LoginFragmentDirections.toVerifyCodeInput(VerifyCodeType.REGISTER, preferences.loginAccount, false))
        }
    }

    companion object
}
