/*
 * Shows the coupons offered at checkout, binding each BTCoupon to its row; the row's selected mark
 * comes from the coupon's isSelect flag, set by the list owner before it calls notify.
 */
package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTCoupon
import com.briritec.simplemart.databinding.ItemCheckoutCouponBinding

class CheckoutCouponAdapter : BaseQuickAdapter<BTCoupon,
    BaseDataBindingHolder<ItemCheckoutCouponBinding>>(R.layout.item_checkout_coupon) {
  override fun convert(holder: BaseDataBindingHolder<ItemCheckoutCouponBinding>, item: BTCoupon) {
    holder.dataBinding?.setCoupon(item)
  }
}
