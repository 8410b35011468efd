/*
 * Fills the shared payment-fail layout from the buy-and-take order-sync argument: fixed titles for
 * both the failed and cancelled states, a retry hint only when the sync says the order can still
 * be paid, and a button to the order detail. It has no view model and returns no result.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentPaymentFailBinding

/**
 * A failed or cancelled buy-and-take payment; the button opens the order, where it can be paid
 * again before its deadline.
 */
class BTPaymentFailFragment : AppBaseFragment<FragmentPaymentFailBinding>() {
    private val args by navArgs<BTPaymentFailFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_payment_fail

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData =
        AppBarData(R.drawable.ic_back, if (args.isCancel) "付款取消" else "付款失敗")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        // May be null; the description and the order button both depend on it.
        val sync = args.orderSyncResponse
        binding.setCancelled(args.isCancel)
        binding.tvTitle.text = "付款失敗"
        binding.tvCancelText.text = "付款已取消"
        // One text serves both states: the retry hint when canPay is true, blank when it is false
        // or the sync is missing.
        val desc = if (sync?.canPay == true) "請於期限內重新付款" else ""
        binding.tvDesc.text = desc
        binding.tvCancelDesc.text = desc
        binding.btnNext.text = "查看訂單"
        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Without a sync there is no order id, so the tap does nothing.
            sync ?: return@setOnClickListener
            // The order id is passed as a string, with false as the flag argument.
            findNavController().navigate(BtPaymentFailFragmentDirections
                .actionBtPaymentFailFragmentToBtOrderDetailFragment(sync.orderId.toString(), false))
        }
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
