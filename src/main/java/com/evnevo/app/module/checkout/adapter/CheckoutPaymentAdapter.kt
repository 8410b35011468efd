/*
 * Binds each payment option to a checkout list row through data binding, and shows the row's
 * direct-pay section only when the option's key matches the direct-pay type.
 */
package com.evnevo.app.module.checkout.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.invisible
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.PaymentInfo
import com.evnevo.app.data.PaymentType
import com.briritec.simplemart.databinding.ItemCheckoutPaymentBinding

@Suppress("SameParameterValue")
class CheckoutPaymentAdapter : BaseQuickAdapter<PaymentInfo,
    BaseDataBindingHolder<ItemCheckoutPaymentBinding>>(R.layout.item_checkout_payment) {
  override fun convert(holder: BaseDataBindingHolder<ItemCheckoutPaymentBinding>,
      item: PaymentInfo) {
    val binding = holder.dataBinding ?: return
    binding.setPaymentInfo(item)
    // Visibility is set in both branches because holders are recycled. Without this, a row reused
    // from a direct-pay item would keep that section shown.
    val layoutRight = binding.layoutDirect
    if (item.key == PaymentType.DIRECT_PAY.key) {
      layoutRight.visible()
    } else {
      layoutRight.invisible()
    }

  }
}
