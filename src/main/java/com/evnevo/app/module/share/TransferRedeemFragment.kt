/*
 * Lets the user enter a serial number and redeem it. The redeem button passes the text to the view
 * model's `redeemSerial`. The screen watches the `redeemed` LiveData. When it turns true, a
 * success dialog offers to close or to open My Products. The flag is then reset to false, so a
 * re-delivered LiveData value does not show the dialog again.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.dialog.DialogHelper
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.share.viewmodel.TransferRedeemViewModel
import com.briritec.simplemart.databinding.FragmentTransferRedeemBinding

class TransferRedeemFragment : AppBaseFragment<FragmentTransferRedeemBinding>() {

    private val viewModelLazy: Lazy<TransferRedeemViewModel> = viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_transfer_redeem

    override fun getPageViewModel(): CommonPageViewModel = getRedeemViewModel()

    override fun getAppBarData(): AppBarData = AppBarData(
        imgLeft = R.drawable.ic_back,
        title = "兌換序號"
    )

    override fun handleArgs() {}
    override fun setResult(bundle: Bundle) {}
    override fun onPageResult(bundle: Bundle?) {}

    override fun setupPage() {
        super.setupPage()
        binding.btnRedeem.setOnClickListener {
            // Taps rejected by the `Debounce` check are dropped before reading the input.
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // The text is passed on as entered; this screen does no trimming or empty check.
            val serial = binding.inputSerial.getText()
            getRedeemViewModel().redeemSerial(serial)
        }
    }

    override fun observeData() {
        super.observeData()
        // Only a true value reacts; false, including the reset below, is ignored.
        observe(getRedeemViewModel().redeemed) { success ->
            if (success) {
                val builder = DialogHelper.DialogBuilder(requireContext())
                builder.showCustom(
                    title = "領取成功",
                    message = "商品已匯入「我的商品」",
                    cancelText = "關閉",
                    okText = "我的商品",
                    onCancel = { onDialogDismiss() },
                    onOk = { navigateAfterRedeem() }
                )
                // Resets the flag after the dialog is built, so re-observing, for example after
                // the view is recreated, does not replay the success dialog.
                getRedeemViewModel().redeemed.value = false
            }
        }
    }

    private fun onDialogDismiss() {
    }
    private fun navigateAfterRedeem() {
        // Reached only from the dialog's OK button.
        findNavController().navigate(TransferRedeemFragmentDirections.toMyProduct())
    }

    private fun getRedeemViewModel(): TransferRedeemViewModel = viewModelLazy.value
}
