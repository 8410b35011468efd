package com.evnevo.app.module.order.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.GoodsItem
import com.briritec.simplemart.databinding.ItemBtOrderRefundBinding

/** The goods of a buy-and-take order that a refund would cover; the first row has no divider. */
class BtOrderRefundAdapter : BaseQuickAdapter<GoodsItem, BaseDataBindingHolder<ItemBtOrderRefundBinding>>(
    R.layout.item_bt_order_refund) {
    override fun convert(holder: BaseDataBindingHolder<ItemBtOrderRefundBinding>, item: GoodsItem) {
        holder.dataBinding?.run {
            setGoodsItem(item)
            if (holder.absoluteAdapterPosition == 0) line.gone() else line.visible()
        }
    }
}
