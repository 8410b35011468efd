/*
 * Shows the products of a buy-and-take checkout or order as a list; each row is handed its whole
 * product item, and the row layout picks the fields to show.
 */
package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTCheckoutProductItem
import com.briritec.simplemart.databinding.ItemBuyTakeCheckoutBinding

/** The goods of a buy-and-take checkout or order. */
class BuyTakeCheckoutAdapter : BaseQuickAdapter<BTCheckoutProductItem,
    BaseDataBindingHolder<ItemBuyTakeCheckoutBinding>>(R.layout.item_buy_take_checkout) {
  override fun convert(holder: BaseDataBindingHolder<ItemBuyTakeCheckoutBinding>, item: BTCheckoutProductItem) {
    // When the row has no data binding, nothing is bound.
    holder.dataBinding?.setProductItem(item)
  }
}
