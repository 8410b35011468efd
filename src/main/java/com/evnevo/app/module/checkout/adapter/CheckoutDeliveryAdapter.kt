package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.UserDeliverAddress
import com.briritec.simplemart.databinding.ItemCheckoutDeliveryBinding

/**
 * The user's pickup addresses. In edit mode each row shows its delete mark instead of its label;
 * rows redraw once the caller notifies the adapter.
 */
class CheckoutDeliveryAdapter : BaseQuickAdapter<UserDeliverAddress,
    BaseDataBindingHolder<ItemCheckoutDeliveryBinding>>(R.layout.item_checkout_delivery) {

  private var editMode = false

  override fun convert(holder: BaseDataBindingHolder<ItemCheckoutDeliveryBinding>, item: UserDeliverAddress) {
    holder.dataBinding?.run {
      setDeliverAddress(item)
      setIsDefault(editMode)
    }
  }

  fun setEditMode(isEditMode: Boolean) {
    editMode = isEditMode
  }
}
