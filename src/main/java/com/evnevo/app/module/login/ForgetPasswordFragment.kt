/*
 * Collects a new password for the phone number and SMS code passed in as navigation arguments,
 * then signs in with them. setupPage copies the arguments into the view model and forwards each
 * password edit to it. The next button is enabled only while that password is non-blank. A tap
 * calls changePassword. When passwordChanged becomes true the fragment calls login2 with the
 * stored mobile and password, and when loading becomes true it posts LoginSuccessEvent, which
 * LoginActivity subscribes to.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.getColor
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.event.LoginSuccessEvent
import com.evnevo.app.module.login.viewmodel.ForgetPasswordViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentForgetPasswordBinding

class ForgetPasswordFragment : AppBaseFragment<FragmentForgetPasswordBinding>() {
    private val args: ForgetPasswordFragmentArgs by navArgs()
    private val viewModel by viewModels<ForgetPasswordViewModel>()
    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun observeData() {
        super.observeData()
        // Each password update re-checks the next button, so typing and clearing the field toggles
        // it without waiting for focus changes.
        observe(viewModel.password, ::onPhoneChanged)
        // Calls run in this order: changePassword, then passwordChanged true triggers login2, then
        // loading true posts the success event.
        observe(viewModel.passwordChanged, ::onSmsRequested)
        observe(viewModel.loading, ::onVerifySuccess)
    }

    override fun onPageResult(data: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {
    }

    override fun handleArgs() {
    }

    private fun onPhoneChanged(phone: String?) {
        updateNextButtonState()
    }

    private fun onSmsRequested(b: Boolean?) {
        // Only an explicit true continues, so a null or false value leaves the user on this
        // screen.
        if (b == true) {
            viewModel.login2(viewModel.mobile.value, viewModel.password.value)
        }
    }

    private fun onVerifySuccess(b: Boolean?) {
        if (b == true) {
            postEvent(LoginSuccessEvent())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_forget_password

    override fun setupPage() {
        super.setupPage()
        // postValue applies on the main thread later, so reading mobile or sms straight after this
        // still gives the old values.
        viewModel.mobile.postValue(args.phone)
        viewModel.sms.postValue(args.sms)

        // The text callback feeds the password observer above, while a focus change re-checks the
        // button directly.
        binding.inputPassword.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
                viewModel.password.postValue(text.toString())
            }

            override fun onArrowClick(arrowImg: ImageView) {

            }

            override fun onFocusChange(isOnFocus: Boolean) {
                updateNextButtonState()
            }
        })

        binding.btnNext.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (!Debounce.canPerform(view)) return@setOnClickListener
            // No local check is done here, because the button is only enabled once a password
            // exists.
            viewModel.changePassword()
        }
    }

    /**
     * For example, a password of "   " is blank and disables the button, while "abc1" enables it.
     */
    private fun updateNextButtonState() {
        val password = viewModel.password.value
        val isMobileInputted = password.isNullOrBlank().not()
        binding.btnNext.isEnabled = isMobileInputted
    }


    override fun getAppBarData(): AppBarData {
        return AppBarData(
            R.drawable.ic_back,
            getString(R.string.app_name),
            getColor(R.color.red_A9007B)
        )
    }

    companion object
}
