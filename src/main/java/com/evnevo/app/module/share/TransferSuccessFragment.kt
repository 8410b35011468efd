/*
 * Shows the result screen after a transfer, filling it from navigation arguments and sending the
 * user onward. setupPage copies the two optional responses from TransferSuccessFragmentArgs into
 * TransferSuccessViewModel. observeData binds whichever response is non-null into the layout
 * through the companion helpers. Each button handler first passes the click through Debounce, then
 * opens the record, share, product or redeem screen, or shares or copies the serial held in
 * serialResult.
 */
package com.evnevo.app.module.share

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.TransferProductResponse
import com.evnevo.app.data.TransferSerialResponse
import com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel
import com.briritec.simplemart.databinding.FragmentTransferSuccessBinding
import app.dialog.CommonUtil
import app.dialog.InputValidator
import app.dialog.MessageDialog
import app.dialog.UiHelpers
import myproduct.MyProductAction

/**
 * Takes its binding type from AppBaseFragment and its layout from getLayoutId; the empty overrides
 * add no behaviour here for back press, page results or argument handling.
 */
class TransferSuccessFragment :
    AppBaseFragment<FragmentTransferSuccessBinding>() {

    /**
     * navArgs builds this lazily through TransferSuccessFragmentArgs.fromBundle, so a missing key
     * throws on first access in setupPage.
     */
    private val args: TransferSuccessFragmentArgs by navArgs()
    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_success
    }

    override fun observeData() {
        super.observeData()
        // Both results write transferDateText and transferAmountText, so when both are set, those
        // two fields show whichever binding ran last.
        observe(
            viewModel.productResult
        ) {
            bindProductInfo(binding, it)
        }
        observe(
            viewModel.serialResult
        ){
            bindSerialInfo(binding, it)
        }
    }

    override fun handleArgs() {
    }

    override fun setupPage() {
        super.setupPage()
        appBarBinding?.data = AppBarData(title = args.type.title)


        // These values feed the observers registered in observeData; a null argument leaves its
        // fields as laid out, because the binders return early on null.
        viewModel.productResult.value = args.mobileResponse
        viewModel.serialResult.value = args.serialResponse
        binding.transferType = args.type
        binding.viewModel = viewModel
        // btnRecord and btnRecordIcn open the same record screen with the Transfer action value,
        // and btnTrans and btnShareIcn both open share; a click that Debounce rejects never
        // navigates.
        binding.btnRecord.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(
                TransferSuccessFragmentDirections
                    .toMyProductRecord(
                        MyProductAction.Transfer.value
                    )
            )
        }
        binding.btnTrans.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(TransferSuccessFragmentDirections.toShare())
        }
        binding.btnMyProduct.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(TransferSuccessFragmentDirections.toMyProduct())
        }
        binding.btnShareIcn.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(TransferSuccessFragmentDirections.toShare())
        }
        binding.btnRecordIcn.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(
                TransferSuccessFragmentDirections
                    .toMyProductRecord(
                        MyProductAction.Transfer.value
                    )
            )
        }
        // The shared text comes only from serialResult's shareText, passed to UiHelpers.shareText;
        // productResult is not read here.
        binding.btnShare.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            requireContext().let {
                UiHelpers.shareText(
                    it,
                    viewModel.serialResult.value?.shareText ?:""
                )
            }
        }
        // The serial is copied before the dialog appears, so the clipboard holds it whichever
        // button the user picks; only OK opens the redeem screen.
        binding.btnCopy.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            app.dialog.CommonUtil.copyToClipboard(
                requireContext(),
                viewModel.serialResult.value?.sharingSerialNo
            )
            requireContext().let {
                MessageDialog.MessageDialogBuilder(it).showCustom(
                    title = "轉贈序號已複製", message = "您可以轉貼或立即兌換此序號",
                    cancelText = "關閉", okText = "兌換序號",
                    onOk = {
                        findNavController().navigate(TransferSuccessFragmentDirections.toTransferRedeem())
                    }
                )
            }
        }

    }

    override fun getAppBarData(): AppBarData {
        return AppBarData(
            title = ""
        )
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun getPageViewModel(): CommonPageViewModel {
        return viewModel
    }

    override fun onInterceptBackPress() {
    }


    /**
     * viewModels() scopes this to the fragment and creates it on first access, so declaring it
     * after the methods that use it is fine.
     */
    private val viewModel : TransferSuccessViewModel by viewModels()


    companion object {
        // Fills member, date and quantity from a product transfer; name and mobile each pass
        // through an InputValidator masking helper and are joined with a space. Returns without
        // touching the view on null.
        private fun bindProductInfo(
            binding: FragmentTransferSuccessBinding,
            item: TransferProductResponse?
        ) {
            item?:return

            binding.transferMemberText.text = "${InputValidator.maskFirstChar(item.memberName)}" +
                    " ${InputValidator.maskMiddle(item.mobile)}"
            binding.transferDateText.text =
                CommonUtil.formatTimestamp(item.transferAt, "yyyy/MM/dd HH:mm")

            binding.transferAmountText.text = CommonUtil.formatIntPrice(item.totalQuantity)


        }

        // Fills date, quantity and serial from a serial transfer, taking the date from sharedAt;
        // returns without change on null.
        private fun bindSerialInfo(
            binding: FragmentTransferSuccessBinding,
            item: TransferSerialResponse?
        ) {
            item?:return
            binding.transferDateText.text =
                CommonUtil.formatTimestamp(item.sharedAt, "yyyy/MM/dd HH:mm")

            binding.transferAmountText.text = CommonUtil.formatIntPrice( item.totalQuantity)
            binding.serialNumberText.text = item.sharingSerialNo
        }
    }
}
