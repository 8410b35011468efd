/*
 * Binds each cart product to an item_checkout row during checkout; the adapter keeps no state and
 * does no formatting.
 */
package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemCheckoutBinding

/** The products of the cart being checked out. */
class CheckoutAdapter : BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemCheckoutBinding>>(
    R.layout.item_checkout) {
  override fun convert(holder: BaseDataBindingHolder<ItemCheckoutBinding>, item: ProductInfo) {
    // The layout reads what it needs from the ProductInfo; a null binding leaves the row unbound.
    holder.dataBinding?.setProductInfo(item)
  }
}
