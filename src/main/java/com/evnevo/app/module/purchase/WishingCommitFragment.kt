/*
 * Shows a wish-submission form bound to WishingCommitViewModel and fills three of its fields from
 * the stored user info. It keeps the send button's enabled state in step with the form. setupPage
 * binds the view model and attaches the send listener. observeData rechecks the button on every
 * field change. When submitted turns true, it shows a one-button dialog whose OK pops the back
 * stack. On send, wishPhone is validated with the email check; a failure puts an error on
 * emailInput and stops, otherwise submitWish is called.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel
import com.briritec.simplemart.databinding.FragmentWishingCommitBinding

import app.dialog.InputValidator
import app.dialog.MessageDialog
class WishingCommitFragment : AppBaseFragment<FragmentWishingCommitBinding>() {

    private val viewModel: WishingCommitViewModel by viewModels()

    // The send button is enabled only when every required field is filled and the phone is valid
    private fun updateSubmitEnabled() {
        // Four of the five observed fields decide the result; wishContent triggers a recheck but
        // is not tested here. A null wishName is trimmed and checked as an empty string.
        val allFilled = !viewModel.wishTitle.value.isNullOrBlank() &&
            InputValidator.isValidPhone(viewModel.wishName.value?.trim() ?: "") &&
            !viewModel.wishPhone.value.isNullOrBlank() &&
            !viewModel.wishEmail.value.isNullOrBlank()
        binding.sendOutBtn.isEnabled = allFilled
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wishing_commit
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun handleArgs() {

    }

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)

        // Each field is filled only when blank, so values the view model already holds, such as
        // after a configuration change, are not overwritten. postValue delivers later, and the
        // observers then rerun updateSubmitEnabled.
        if (viewModel.wishTitle.value.isNullOrBlank()) {
            viewModel.wishTitle.postValue(AppPreferences.userInfo?.name ?: "")
        }
        if (viewModel.wishName.value.isNullOrBlank()) {
            viewModel.wishName.postValue(AppPreferences.userInfo?.phone ?: "")
        }
        if (viewModel.wishPhone.value.isNullOrBlank()) {
            viewModel.wishPhone.postValue(AppPreferences.userInfo?.email ?: "")
        }
        // With manualDebounce true, only clicks that Debounce.canPerform accepts for this view
        // reach validation and submitWish.
        binding.sendOutBtn.setOnClickListener(SendClickListener(true, this))
    }

    /**
     * Both branches run the same validation and submit; the flag only decides whether
     * Debounce.canPerform gates them first. Being nested, the class can reach the fragment's
     * private viewModel and binding.
     */
    class SendClickListener(private val manualDebounce: Boolean, private val fragment: WishingCommitFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (manualDebounce) {
                if (Debounce.canPerform(v)) {
                    // After a failure the error stays on emailInput until wishPhone changes, when
                    // its observer calls hideError.
                    if (!InputValidator.isValidEmail(fragment.viewModel.wishPhone.value)) {
                        fragment.binding.emailInput.showError("錯誤訊息")
                        return
                    }
                    fragment.viewModel.submitWish()
                }
            } else {
                if (!InputValidator.isValidEmail(fragment.viewModel.wishPhone.value)) {
                    fragment.binding.emailInput.showError("錯誤訊息")
                    return
                }
                fragment.viewModel.submitWish()
            }
        }
    }

    override fun onPageResult(result: Bundle?) {

    }

    override fun setResult(bundle: Bundle) {

    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, "我要許願")
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.wishTitle) { updateSubmitEnabled() }
        observe(viewModel.wishName) { updateSubmitEnabled() }
        // Editing this field clears the error set by the send listener before the button is
        // rechecked.
        observe(viewModel.wishPhone) {
            binding.emailInput.hideError()
            updateSubmitEnabled()
        }
        observe(viewModel.wishEmail) { updateSubmitEnabled() }
        observe(viewModel.wishContent) { updateSubmitEnabled() }

        // Only a true value opens the dialog; false emissions do nothing.
        observe(viewModel.submitted) {
            if (it) {
                MessageDialog.MessageDialogBuilder(this.requireContext()).showCustom(
                    title = "許願成功",
                    message = "感謝您的建議，我們會儘速處理，並讓優質商品早日呈現給大家。",
                    showCancel = false,
                    okText = getString(R.string.dialog_btn_ok),
                    onOk = {
                        navigateBack()
                    }
                )
            }
        }
    }

    private fun navigateBack() {
        // Leaves the form once the success dialog's OK is pressed.
        findNavController().popBackStack()
    }


}
