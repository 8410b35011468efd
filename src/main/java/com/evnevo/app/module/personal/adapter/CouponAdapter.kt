/*
 * Binds each coupon to an item_coupon_layout row by passing the BTCoupon to the row's data
 * binding, with no paging or selection.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTCoupon
import com.briritec.simplemart.databinding.ItemCouponLayoutBinding

class CouponAdapter : BaseQuickAdapter<BTCoupon, BaseDataBindingHolder<ItemCouponLayoutBinding>>(R.layout.item_coupon_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemCouponLayoutBinding>, item: BTCoupon) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setCoupon(item)
    }
}
