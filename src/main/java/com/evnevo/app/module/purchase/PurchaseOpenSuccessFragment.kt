/*
 * Fills a confirmation page entirely from the navigation arguments. setupPage builds the product
 * label and the text fields from args.product and args.groupInfo, either of which may be null. The
 * share button passes ids from both to buildGroupShareText. The detail button and the back press
 * both take purchaseCheckoutFragment and everything above it off the back stack.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.buildGroupShareText
import app.dialog.shareText
import app.globalnav.GlobalDirections
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.base.viewmodel.CommonPageViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.base.AppBaseFragment
import com.briritec.simplemart.databinding.FragmentPurchaseOpenSuccessBinding

/**
 * Shown once a group has been opened: the order number, time, product, pickup place and deadline,
 * with sharing the group link and opening the group's detail. Back leaves the checkout flow.
 */
class PurchaseOpenSuccessFragment : AppBaseFragment<FragmentPurchaseOpenSuccessBinding>() {

    /**
     * Read lazily from the arguments bundle on first access.
     */
    private val args: PurchaseOpenSuccessFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_purchase_open_success

    override fun getAppBarData(): AppBarData = AppBarData(R.drawable.ic_back, "開團成功")

    /**
     * There is no view model; all content comes from args.
     */
    override fun getPageViewModel(): CommonPageViewModel? = null

    override fun handleArgs() {
    }

    override fun onPageResult(result: Bundle?) {
    }

    override fun setResult(result: Bundle) {
    }

    override fun setupPage() {
        super.setupPage()
        val product = args.product
        val groupInfo = args.groupInfo
        // A batch opening appends a suffix, so showProductName X with isBatchOpening true gives "X
        // 等商品". A null product leaves only the suffix, or an empty string when it is not a batch.
        val productName = product?.showProductName.orEmpty() + if (args.isBatchOpening) " 等商品" else ""
        with(binding) {
            txtOrderNo.text = "訂單編號：${args.orderId.orEmpty()}"
            txtCreatedTime.text = "開團時間：${args.createdTime.orEmpty()}"
            txtProductName.text = productName
            // The delivery name and address go on two lines; a null groupInfo gives empty text.
            txtStoreName.text = groupInfo?.let { "${it.showDeliveryName}\n${it.showDeliveryAddress}" }.orEmpty()
            txtEndTime.text = "參團截止：${groupInfo?.end_time.orEmpty()}"
            btnShare.setOnClickListener {
                if (!Debounce.canPerform(it)) return@setOnClickListener
                // Shares the label shown on the page together with the product, store, group,
                // order and shelf ids, any of which may be null.
                requireContext().shareText(
                    buildGroupShareText(
                        productName, product?.productId, groupInfo?.store_id, groupInfo?.group_id,
                        args.orderId, groupInfo?.groupShelvesId
                    )
                )
            }
            btnGroupDetail.setOnClickListener {
                if (!Debounce.canPerform(it)) return@setOnClickListener
                // popUpTo with inclusive true removes purchaseCheckoutFragment and everything
                // above it, this page included, so back from the detail returns to neither.
                findNavController().navigate(
                    GlobalDirections.openGroupOpenOrderDetail(args.orderId),
                    NavOptions.Builder().setPopUpTo(R.id.purchaseCheckoutFragment, true).build()
                )
            }
        }
    }

    /** The group is open: back does not return to its checkout. */
    override fun onInterceptBackPress() {
        // If purchaseCheckoutFragment is not on the back stack, popBackStack returns false and
        // pops nothing.
        findNavController().popBackStack(R.id.purchaseCheckoutFragment, true)
    }
}
