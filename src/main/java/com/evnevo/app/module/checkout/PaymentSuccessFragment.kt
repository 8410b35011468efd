/*
 * Fills the shared payment-success layout from the checkout's orderInfo argument and sets up the
 * exits: order detail, continue with preorders, the group order, sharing and home. The group-order
 * and share buttons are hidden unless their data is there. A missing order gives zero amounts and
 * blank text instead of failing. The back arrow is hidden, so the buttons are how this page is
 * left.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.CommonUtil
import app.dialog.shareText
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.evnevo.app.module.MainViewModel
import com.briritec.simplemart.databinding.FragmentPaymentSuccessBinding

/**
 * The paid order of a preorder, group or shelves checkout: amount, date and points, a link to the
 * order, and for a group order its group page and (with group shelves) the share sheet.
 */
class PaymentSuccessFragment : AppBaseFragment<FragmentPaymentSuccessBinding>() {
    private val args by navArgs<PaymentSuccessFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_payment_success

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData = AppBarData(title = "付款成功", showImgLeft = false)

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        val order = args.orderInfo
        binding.tvTitle.text = "付款成功"
        // pay_amount is a whole number, so it is formatted with the integer price helper, and a
        // missing order shows 0.
        binding.tvPrice.text = CommonUtil.formatIntPrice(order?.pay_amount ?: 0, true)
        binding.tvDate.text = order?.create_order_date_ymdhi.orEmpty()
        binding.tvPoint.text = "獲得點數 ${order?.win_point ?: 0}"
        // The status line is used as a link to the order detail.
        binding.statusText.text = "查看訂單明細"
        binding.statusText.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(GlobalDirections.openOrderDetail(order))
        }
        binding.btnPreorder.text = "繼續購物"
        binding.btnPreorder.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Null opens the preorder list with no preset filter.
            findNavController().navigate(GlobalDirections.openPreorder(null))
        }
        // The group-order button appears only when the order has a non-blank group_order_id.
        if (order?.group_order_id.isNullOrBlank()) {
            binding.btnGroupOrder.gone()
        } else {
            binding.btnGroupOrder.text = "查看團購訂單"
            binding.btnGroupOrder.setOnClickListener {
                if (!Debounce.canPerform(it)) return@setOnClickListener
                findNavController().navigate(GlobalDirections.openGroupOpenOrderDetail(order?.group_order_id))
            }
        }
        val shareText = args.shareText
        // Sharing needs both a group-shelves checkout and non-empty share text; if either is
        // missing the button is hidden.
        if (!args.isGroupShelves || shareText.isNullOrBlank()) {
            binding.btnGroupShare.gone()
        } else {
            binding.btnGroupShare.text = "分享團購"
            binding.btnGroupShare.setOnClickListener {
                if (!Debounce.canPerform(it)) return@setOnClickListener
                // The null check above narrows shareText, so the text shared is the one checked.
                requireContext().shareText(shareText)
            }
        }
        binding.btnNext.text = "回首頁"
        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Home is reached by switching the main tab in the shared main view model, not through
            // navigation.
            mainViewModel.onTabSelected(MainViewModel.TAB_HOME)
        }
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
