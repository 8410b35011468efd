/*
 * Shows the counties, or one county's areas, as a grid of rows, binding each CountyAreaInfo as it
 * is; choosing and highlighting are left to the page that owns the data.
 */
package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.CountyAreaInfo
import com.briritec.simplemart.databinding.ItemCheckoutDeliveryCountyAreaBinding

/** A grid of counties or of one county's areas. */
class DeliveryCountyAreaAdapter : BaseQuickAdapter<CountyAreaInfo,
    BaseDataBindingHolder<ItemCheckoutDeliveryCountyAreaBinding>>(R.layout.item_checkout_delivery_county_area) {
  override fun convert(holder: BaseDataBindingHolder<ItemCheckoutDeliveryCountyAreaBinding>, item: CountyAreaInfo) {
    // The item is handed over whole, so a change to its fields shows on the next rebind.
    holder.dataBinding?.setCountyAreaInfo(item)
  }
}
