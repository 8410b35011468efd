/*
 * Renders membership cards as banner pages, each showing the card, the signed-in user's details
 * and a barcode image decoded from Base64. Taps on the barcode area are debounced and forwarded,
 * with the page position and card, to an optional listener. The listener is read at tap time, so
 * it can be set before or after pages are bound.
 */
package com.evnevo.app.module.home.adapter

import android.graphics.Bitmap
import app.dialog.CommonUtil
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.android.booster.commons.utils.Debounce
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.MembershipCard
import com.briritec.simplemart.databinding.ItemMembershipCardCollectionBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import androidx.databinding.DataBindingUtil

class MemberCardCollectionAdapter : BaseBannerAdapter<MembershipCard>() {
    private var itemClickListener: ItemClickListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_membership_card_collection
    }

    override fun bindData(
        holder: BaseViewHolder<MembershipCard>,
        data: MembershipCard?,
        position: Int,
        pageSize: Int,
    ) {
        // If the view has no data binding, nothing is bound and no click handler is set.
        val binding = DataBindingUtil.bind<ItemMembershipCardCollectionBinding>(holder.itemView)
            ?: return
        binding.membershipCard = data
        // With a null card, the page gets no user info, no barcode and no click handling.
        if (binding.membershipCard != null) {
            AppPreferences.instance.userInfo?.let { userInfo ->
                binding.userInfo = userInfo
                val mobileCode = userInfo.mobile_code
                // A blank or missing mobile code leaves pointsTextView's text as it was. Otherwise
                // the code is formatted into the collection string resource.
                if (!mobileCode.isNullOrBlank()) {
                    binding.pointsTextView.text = mobileCode.let {
                        String.format(
                            getString(R.string.membership_card__collection_mobile_code),
                            userInfo.mobile_code
                        )
                    }
                }
            }

            // A card without Base64 barcode data also gets a cleared image, so no bitmap from an
            // earlier bind stays on the view.
            val barCodeBase64 = data?.getBarCodeBase64()
            if (barCodeBase64 != null) {
                val bitmap: Bitmap? = CommonUtil.decodeBase64Bitmap(barCodeBase64)
                // If decoding gives no bitmap, the image is cleared.
                if (bitmap != null) {
                    binding.barCodeView.setImageBitmap(bitmap)
                } else {
                    binding.barCodeView.setImageBitmap(null)
                }
            } else {
                binding.barCodeView.setImageBitmap(null)
            }
            // The handler captures position and data from this bind. Taps that Debounce.canPerform
            // rejects are dropped, and with no listener set a tap does nothing.
            binding.barCodeLayout.setOnClickListener {
                if (!Debounce.canPerform(it)) {
                    return@setOnClickListener
                }

                getItemClickListener()?.onItemClick(position, data)
            }
        }
    }

    fun getItemClickListener(): ItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Receives the position and card of a tapped barcode. The card is typed nullable, though this
     * adapter only installs the click handler when the card is non-null.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, data: MembershipCard?)
    }
}
