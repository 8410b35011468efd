/*
 * Binds store entries to checkout delivery-store rows by passing each store and the adapter-wide
 * showArrow flag to the row binding. LoadMoreModule lets the list page in more stores.
 */
package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.StoreInfo
import com.briritec.simplemart.databinding.ItemCheckoutDeliveryStoreBinding

@Suppress("UNCHECKED_CAST")
class DeliveryStoreAdapter(val showArrow: Boolean = true) : BaseQuickAdapter<StoreInfo,
    BaseDataBindingHolder<ItemCheckoutDeliveryStoreBinding>>(
    R.layout.item_checkout_delivery_store), LoadMoreModule {
  override fun convert(holder: BaseDataBindingHolder<ItemCheckoutDeliveryStoreBinding>,
      item: StoreInfo) {
    holder.dataBinding?.apply {
      setStoreInfo(item)
      // Every row gets the same showArrow value as the binding's isDefault variable, whatever the
      // store.
      setIsDefault(this@DeliveryStoreAdapter.showArrow)
    }
  }
}
