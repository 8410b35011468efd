/*
 * Screen for requesting account deletion after re-entering the password. The confirm button is
 * enabled only while the password field has non-blank text. Pressing it verifies the password and
 * then shows a confirmation dialog. If the user confirms, the account is deleted and a
 * TokenExpiredEvent is posted. The close icon in the app bar returns to the account settings
 * screen.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.event.TokenExpiredEvent
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.setting.viewmodel.DeleteUserViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentUserDeteleBinding
import app.dialog.MessageDialog

class DeleteUserFragment : AppBaseFragment<FragmentUserDeteleBinding>() {

    private val viewModel: DeleteUserViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_detele
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(R.drawable.ic_back, null, 0, 0, null, R.drawable.ic_close, true, true, false, false)
    }

    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()
        // Both focus loss and every text change re-run refreshConfirmState, so the button tracks
        // the field's content as the user types.
        binding.password.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onFocusChange(hasFocs: Boolean) {
                refreshConfirmState()
            }

            override fun onTextChanged2(text: CharSequence) {
                refreshConfirmState()
            }

            override fun onArrowClick(arrowImageView: ImageView) {
            }
        })
        // Debounce drops repeated taps, so a quick double tap cannot start two verify-and-delete
        // sequences.
        binding.btnConfirm.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            val password = binding.password.getText()
            // The same password string is reused for deletion inside the dialog. When verification
            // fails, this callback does nothing, so no dialog appears.
            viewModel.checkOldPassword2(password) { success ->
                if (success) {
                    MessageDialog.MessageDialogBuilder(requireContext()).showCustom(
                        title = "請再次確認",
                        message = "您想要申請刪除帳號？",
                        cancelText = getString(R.string.dialog_btn_cancel),
                        okText = "確認",
                        onOk = {
                            viewModel.deleteUser2(password) { success ->
                                if (success) {
                                    // Only a successful deletion posts the event; a failed
                                    // deletion leaves the user on this screen with no further
                                    // action here.
                                    postEvent(TokenExpiredEvent())
                                }
                            }
                        }
                    )
                }
            }
        }
        appBarBinding?.ivRight?.setOnClickListener { view ->
            if (!Debounce.canPerform(view)) {
                return@setOnClickListener
            }
            // Passing false as the inclusive flag keeps accountSettingFragment on the back stack
            // and pops only the destinations above it.
            findNavController().popBackStack(R.id.accountSettingFragment, false)
        }

    }

    private fun refreshConfirmState() {
        // For example, a field holding only spaces counts as blank and disables the button, while
        // any non-whitespace character enables it.
        binding.btnConfirm.isEnabled = binding.password.getText().isNullOrBlank().not()
    }

}
