package com.evnevo.app.module.order.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.OrderStatusType
import com.briritec.simplemart.databinding.ItemOrderStatusTypeLayoutBinding

/**
 * The order status tabs; the one given to selectType shows as active once the caller notifies the
 * adapter.
 */
class OrderTypeAdapter : BaseQuickAdapter<OrderStatusType,
    BaseDataBindingHolder<ItemOrderStatusTypeLayoutBinding>>(R.layout.item_order_status_type_layout) {

    private var selectedType: OrderStatusType? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOrderStatusTypeLayoutBinding>, item: OrderStatusType) {
        holder.dataBinding?.run {
            setStatusType(item)
            setActive(item == selectedType)
        }
    }

    fun selectType(type: OrderStatusType?) {
        selectedType = type
    }
}
