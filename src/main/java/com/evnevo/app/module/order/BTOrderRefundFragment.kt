/*
 * Sets the page's fixed texts, binds the view model to the layout and asks it for the refund
 * detail of args.orderId. Two observers fill the page: one renders a variable's value as HTML into
 * the description, and the other lists the detail's goods. Cancel pops the page. Confirm reads the
 * reason held by the view model (or the typed cause for OTHER), submits it, and pops the page once
 * the view model calls back.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogHelper
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.observe
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.data.RefundReason
import com.evnevo.app.module.order.adapter.BtOrderRefundAdapter
import com.evnevo.app.module.order.viewmodel.BTOrderRefundViewModel
import com.briritec.simplemart.databinding.FragmentBtOrderRefundBinding

/**
 * Refund of a buy-and-take order in two steps: accept the return terms, then see the amounts and
 * goods, pick a reason (other: typed) and send the request.
 */
class BTOrderRefundFragment : AppBaseFragment<FragmentBtOrderRefundBinding>() {
    private val args by navArgs<BTOrderRefundFragmentArgs>()
    private val viewModel by viewModels<BTOrderRefundViewModel>()
    private val adapter = BtOrderRefundAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_bt_order_refund

    override fun getPageViewModel(): CommonPageViewModel = viewModel

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "申請退款")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        binding.setViewModel(viewModel)
        binding.tvProvisionAgree.text = "我已閱讀並同意退款須知"
        binding.tvCancelCause.text = "退款原因"
        binding.btnCancel.text = getString(R.string.dialog_btn_cancel)
        binding.btnConfirm.text = "確認退款"
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.btnCancel.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().popBackStack()
        }
        binding.btnConfirm.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            submit()
        }
        viewModel.loadRefundDetail(args.orderId)
    }

    private fun submit() {
        // Worked cases: a chosen reason other than OTHER gives that reason's text. OTHER gives the
        // trimmed cause field, so a field of only spaces counts as empty. No reason chosen (null)
        // gives an empty string.
        val reason = viewModel.getReason().value
        val reasonText = if (reason == RefundReason.OTHER) binding.etCause.text.toString().trim() else reason?.text.orEmpty()
        // An empty reason shows a notice dialog and sends nothing to the view model.
        if (reasonText.isEmpty()) {
            DialogHelper.DialogBuilder(requireContext()).showCustom(title = getString(R.string.please_attention),
                message = "請選擇退款原因", showCancel = false, okText = getString(R.string.dialog_btn_ok))
            return
        }
        // The page closes only inside this callback, so when and whether it closes is decided by
        // submitRefund.
        viewModel.submitRefund(args.orderId, reasonText) {
            findNavController().popBackStack()
        }
    }

    override fun observeData() {
        super.observeData()
        observe(viewModel.getVariable2()) { variable ->
            binding.description.text = HtmlCompat.fromHtml(variable?.value.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        observe(viewModel.getRefundDetail2()) { data ->
            adapter.setList(data?.goodsItems)
        }
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
