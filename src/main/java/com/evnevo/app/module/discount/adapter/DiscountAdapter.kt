/*
 * Binds each BannerInfo into an item_discount_layout data-binding row for a BaseQuickAdapter list
 * that also supports load-more paging. A full bind sets the banner and a fixed image aspect ratio,
 * while a bind with payloads can rebind only the banner data.
 */
package com.evnevo.app.module.discount.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BannerInfo
import com.briritec.simplemart.databinding.ItemDiscountLayoutBinding
import app.dialog.setAspectRatio

class DiscountAdapter :
    BaseQuickAdapter<BannerInfo, BaseDataBindingHolder<ItemDiscountLayoutBinding>>(R.layout.item_discount_layout),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscountLayoutBinding>,
        item: BannerInfo
    ) {
        // dataBinding may be null, and then the row is left unbound.
        holder.dataBinding?.apply {
            setBannerInfo(item)
            ivImage.setAspectRatio(ratio = 0.42666668f)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscountLayoutBinding>,
        item: BannerInfo,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only the first payload is examined, and an empty payload list does nothing more here.
        if (payloads.isNotEmpty() && holder.dataBinding != null) {
            // Payload 2 rebinds the banner item
            when (payloads[0] as Int) {
                2 -> holder.dataBinding!!.setBannerInfo(item)
                else -> {}
            }
        }
    }
}
