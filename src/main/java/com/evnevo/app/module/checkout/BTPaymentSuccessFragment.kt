/*
 * Fills the shared payment-success layout from the buy-and-take order sync, with zero or blank
 * defaults when the sync is missing. It hides the layout's group and status views, which only the
 * checkout flow uses, and wires two buttons, to the buy-and-take list and to the order detail. The
 * back arrow is hidden, so those buttons are how this page is left.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.CommonUtil
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentPaymentSuccessBinding

/**
 * The paid buy-and-take order (its status sync): amount, payment time and bonus points, then the
 * order detail or back to the buy-and-take products.
 */
class BTPaymentSuccessFragment : AppBaseFragment<FragmentPaymentSuccessBinding>() {
    private val args by navArgs<BTPaymentSuccessFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_payment_success

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData = AppBarData(title = "付款成功", showImgLeft = false)

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        val sync = args.orderSyncResponse
        binding.tvTitle.text = "付款成功"
        // A missing sync shows a price of 0.0.
        binding.tvPrice.text = CommonUtil.formatPrice(sync?.totalAmount ?: 0.0, true)
        // The payment time is formatted from paidAt; with no sync the date is blank.
        binding.tvDate.text = sync?.let { CommonUtil.formatTimestamp(it.paidAt, "yyyy/MM/dd HH:mm") }.orEmpty()
        binding.tvPoint.text = "獲得點數 ${sync?.bonus ?: 0}"
        // These views belong to the group-order flow of the shared layout and have no meaning for
        // buy-and-take.
        binding.statusText.gone()
        binding.btnGroupOrder.gone()
        binding.btnGroupShare.gone()
        binding.btnPreorder.text = "繼續購物"
        binding.btnPreorder.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            findNavController().navigate(PaymentSuccessFragmentDirections.actionToButTake())
        }
        binding.btnNext.text = "查看訂單"
        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // A missing sync gives no order id, so the tap is ignored.
            sync ?: return@setOnClickListener
            findNavController().navigate(
                PaymentSuccessFragmentDirections.actionToOrderDetail(sync.orderId.toString(), true))
        }
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
