/*
 * Shows the items of one transfer request and runs either a phone-number flow or a community flow,
 * chosen by navArgs.type. setupPage hands the request body to the view model, binds the views, and
 * sends every text change from the input into recipientMobile. Two observers react to the view
 * model: quantity sets the button label and recipientMobile enables or disables the button. In the
 * phone flow, quantity works as a step marker. The first tap validates the recipient and moves
 * quantity to 2, and the next tap performs the transfer. The community flow asks for confirmation
 * in a dialog first, and both flows navigate to the success screen with their result.
 */
package com.evnevo.app.module.share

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
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.TransferType
import com.evnevo.app.module.share.adapter.TransferDetailItemAdapter
import com.evnevo.app.module.share.viewmodel.TransferDetailViewModel
import com.evnevo.app.view.InputLayoutView
import com.briritec.simplemart.databinding.FragmentTransferDetailBinding
import app.dialog.DialogHelper
import app.dialog.InputValidator

class TransferDetailFragment :
    AppBaseFragment<FragmentTransferDetailBinding>() {

    /**
     * Assigned in setupAdapter at the end of setupPage; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TransferDetailItemAdapter

    /**
     * Built lazily from the fragment's arguments on first access, so a missing or null argument
     * fails there.
     */
    private val navArgs: TransferDetailFragmentArgs by navArgs()
    private val viewModel: TransferDetailViewModel by viewModels()

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back)

    override fun getLayoutId(): Int = R.layout.fragment_transfer_detail

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun handleArgs() {
    }

    override fun onPageResult(bundle: Bundle?) {
    }

    override fun observeData() {
        super.observeData()

        // For PHONE, quantity 1 gives the first-step label and any other value, including 2, gives
        // the confirm label. Other types always show the first-step label.
        observe(viewModel.quantity) {
            binding.btnNext.text = if (navArgs.type == TransferType.PHONE) {
                if (it == 1) {
                    "下一步"
                } else {
                    "確認轉贈"
                }
            } else {
                "下一步"
            }
        }

        // Reads the current value rather than the emitted one. For example, "0912345678" has 10
        // characters and enables the button, while 9 or 11 characters or null disable it.
        observe(viewModel.recipientMobile) {
            binding.btnNext.isEnabled = if (navArgs.type == TransferType.PHONE) {
                // Only a 10-digit mobile number enables the button
                val mobile = viewModel.recipientMobile.value
                if (mobile == null) {
                    false
                } else {
                    !(mobile.isBlank() || mobile.length != 10)
                }
            } else {
                true
            }
        }
    }

    override fun setResult(bundle: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()

        getAppBarBinding()?.let {
            it.data = AppBarData(R.drawable.ic_back, navArgs.type.title)
        }

        // postValue dispatches to the main thread later, so the view model does not hold the
        // request body immediately after this line.
        viewModel.transferRequest.postValue(navArgs.requestBody)

        binding.type = navArgs.type
        binding.viewModel = viewModel
        binding.inputLayout.setLostFocusListener(object : InputLayoutView.InputListener {
            override fun onArrowClick(iv: ImageView) {
            }

            override fun onTextChanged2(text: CharSequence) {
                // Each change reaches the recipientMobile observer, which re-evaluates whether the
                // button is enabled.
                viewModel.recipientMobile.postValue(text.toString())
            }

            override fun onFocusChange(hasFocus: Boolean) {
            }
        })

        // A tap does anything only when Debounce.canPerform returns true for this view.
        binding.btnNext.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                // Nothing is transferred until the user presses OK. Navigation waits for
                // transferToCommunity to hand back a serial, which is passed as the third argument
                // with null as the second.
                if (navArgs.type == TransferType.COMMUNITY) {
                    DialogHelper.Builder(requireContext()).showCustom(
                        title = "確認社群轉贈？",
                        message = """
         商品轉贈後將產生一組轉贈序號，並同步將商品自庫存中扣除。欲回收序號，您可以前往「消費紀錄」的「轉贈紀錄」進行序號複製/領取。
    """.trimIndent(),
                        cancelText = "取消",
                        okText = "確認",
                        onCancel = {},
                        onOk = {
                        viewModel.transferToCommunity { serial ->
                            findNavController().navigate(
                                TransferDetailFragmentDirections.toTransferSuccess(
                                    navArgs.type,
                                    null,
                                    serial
                                )
                            )
                        }
                    })
                } else {
                    // Two-step phone flow: 1 means the recipient is not yet validated, and any
                    // other value, including null, goes straight to the transfer.
                    if (viewModel.quantity.value == 1) {

                        viewModel.validateRecipient {
                            // Stores the masked mobile as the remark, or null if no mobile has
                            // been entered.
                            viewModel.remark.postValue(viewModel.recipientMobile.value?.let {
                                InputValidator.maskMiddle(
                                    it
                                )
                            })

                            // Setting quantity to 2 switches the label through the quantity
                            // observer and sends the next tap to transferByMobile.
                            viewModel.quantity.postValue(2)
                        }

                    } else {

                        viewModel.transferByMobile {

                            // Passes the transferByMobile result as the second argument and null
                            // for the serial.
                            findNavController().navigate(
                                TransferDetailFragmentDirections.toTransferSuccess(
                                    navArgs.type,
                                    it,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }

        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = TransferDetailItemAdapter()
        binding.rvItems.adapter = adapter
        // Rows come directly from the navigation argument, not from the view model.
        adapter.setList(navArgs.requestBody.transferSales)
    }
}
