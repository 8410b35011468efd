/*
 * Asks for the current password and checks it with ValidatePasswordViewModel, which runs the
 * lambda it is given only when the check succeeds. What happens next depends on
 * args.fromBiological. In that mode the page records success in validated and leaves through the
 * back-press path, and setResult puts the flag and the typed password into the result bundle.
 * Without it, the page navigates to SetNewPasswordFragment and passes along the password it just
 * checked.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.setting.viewmodel.ValidatePasswordViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentValidatePasswordBinding

class ValidatePasswordFragment : AppBaseFragment<FragmentValidatePasswordBinding>() {
    override fun getLayoutId() = R.layout.fragment_validate_password
    override fun getPageViewModel(): CommonPageViewModel = viewModel
    private val viewModel by viewModels<ValidatePasswordViewModel>()
    private val args: ValidatePasswordFragmentArgs by navArgs()
    /**
     * This stays false until the success callback runs in fromBiological mode, and setResult is
     * the only place that reads it.
     */
    private var validated = false

    override fun getAppBarData(): AppBarData {
        // An empty title argument falls back to the password_change_title string, while a
        // non-empty one such as "Verify" is used as it stands.
        val title = args.title.ifEmpty { getString(R.string.password_change_title) }
        return AppBarData(R.drawable.ic_back, title)
    }

    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
        // When fromBiological is false the bundle is left untouched, so the caller gets neither
        // key.
        if (args.fromBiological) {
            bundle.putBoolean("isValidation", validated)
            bundle.putString("password", binding.etPassword.getText())
        }
    }


    override fun setupPage() {
        super.setupPage()
        binding.txtContent.setText(args.content)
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
                val password = binding.etPassword.getText()
                viewModel.validateOldPassword(password) {
                    if (args.fromBiological) {
                        validated = true
                        // Because validated is already true by this point, any setResult that runs
                        // while the page is leaving reports isValidation as true.
                        onInterceptBackPressInternal()
                    } else {
                        // The password that was just checked becomes the oldPassword argument that
                        // SetNewPasswordFragment reads in setupPage.
                        val action = ValidatePasswordFragmentDirections.actionToSetNewPassword(password)
                        findNavController().navigate(action)
                    }
                }
            }
        }
    }

    private fun updateConfirmButton() {
        // The enabled rule matches SetNewPasswordFragment: a blank or whitespace-only entry
        // disables confirm.
        binding.btnConfirm.isEnabled = binding.etPassword.getText().isNotBlank()
    }
}
