/*
 * Lets the user pick a new password once the old one has been checked, and passes the old password
 * from the navigation arguments to SetNewPasswordViewModel. Typing or focus changes keep the
 * confirm button's enabled state in step with the field. A debounced tap runs InputValidator on
 * the entry and only then calls changePassword. The result comes back through passwordChanged, and
 * a success both stores the new password in AppPreferences and leaves the flow.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.setting.viewmodel.SetNewPasswordViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentSetNewPasswordBinding
import app.dialog.InputValidator

class SetNewPasswordFragment : AppBaseFragment<FragmentSetNewPasswordBinding>() {
    override fun getLayoutId() = R.layout.fragment_set_new_password
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    private val viewModel by viewModels<SetNewPasswordViewModel>()
    private val args: SetNewPasswordFragmentArgs by navArgs()

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, "更改密碼")
    }

    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun observeData() {
        observe(viewModel.passwordChanged) {
            handleUpdateResult(it)
        }
    }

    private fun handleUpdateResult(isSuccess: Boolean) {
        // A false result does nothing here, so the page stays open with the entered text.
        if (isSuccess) {
            // Update preferences with new password
            AppPreferences.instance.setPassword(binding.etPassword.getText())
            // This removes every destination above accountSettingFragment; passing false keeps
            // accountSettingFragment itself on the stack, so it becomes the visible page.
            findNavController().popBackStack(R.id.accountSettingFragment, false)
        }
    }

    override fun setupPage() {
        super.setupPage()
        // The old password is handed over during setup, before the confirm button can be tapped,
        // so changePassword always has it available.
        viewModel.oldPassword.value = args.oldPassword
        binding.etPassword.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onTextChanged2(text: CharSequence) {
                updateConfirmButton()
            }

            override fun onFocusChange(hasFocs: Boolean) {
                updateConfirmButton()
            }

            override fun onArrowClick(view: ImageView) {
                // Do Nothing
            }
        })


        binding.btnConfirm.setOnClickListener { view ->
            // Ignore rapid repeated taps
            if (Debounce.canPerform(view)) {
                val newPassword = binding.etPassword.getText()
                // If the format check fails, the field shows an error and the view model is never
                // called.
                if (InputValidator.isValidPassword(newPassword)) {
                    viewModel.changePassword(newPassword)
                } else {
                    binding.etPassword.showError(getString(R.string.input_password_error_text))
                }
            }
        }
    }

    private fun updateConfirmButton() {
        // A blank entry keeps the button disabled, for example "" or "   ", while any
        // non-whitespace character enables it.
        binding.btnConfirm.isEnabled = binding.etPassword.getText().isNotBlank()
    }
}
