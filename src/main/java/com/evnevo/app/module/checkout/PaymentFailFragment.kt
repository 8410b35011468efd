/*
 * Fills the shared payment-fail layout from the order-sync argument, preferring the server's
 * title, message and button text and falling back to fixed texts. The failed and cancelled views
 * get the same server text. The button always opens the order from the orderInfo argument, whether
 * or not a sync was passed.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentPaymentFailBinding

/**
 * A failed or cancelled payment of a checkout: the server's sync texts (title, message, button)
 * and a button to the order, where it can be paid again.
 */
class PaymentFailFragment : AppBaseFragment<FragmentPaymentFailBinding>() {
    private val args by navArgs<PaymentFailFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_payment_fail

    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back,
        args.orderSyncResponse?.navTitle?.ifBlank { null } ?: if (args.isCancel) "付款取消" else "付款失敗")

    override fun handleArgs() {}

    override fun setupPage() {
        super.setupPage()
        val sync = args.orderSyncResponse
        binding.setCancelled(args.isCancel)
        // ifBlank with null turns empty server text into null, so the Elvis default applies both
        // when the text is missing and when it is blank.
        binding.tvTitle.text = sync?.title?.ifBlank { null } ?: "付款失敗"
        binding.tvDesc.text = sync?.message.orEmpty()
        // The cancelled view shares the server title but has its own default.
        binding.tvCancelText.text = sync?.title?.ifBlank { null } ?: "付款已取消"
        binding.tvCancelDesc.text = sync?.message.orEmpty()
        binding.btnNext.text = sync?.buttonName?.ifBlank { null } ?: "查看訂單"
        binding.btnNext.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Only orderInfo is passed, so this works even when the sync is null.
            findNavController().navigate(GlobalDirections.openOrderDetail(args.orderInfo))
        }
    }

    override fun setResult(bundle: Bundle) {}

    override fun onPageResult(bundle: Bundle?) {}
}
