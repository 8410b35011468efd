/*
 * Shows order-type tags and marks as selected the item that is the same instance as selectedType.
 * setSelectedType only stores the value, so rows change only when they are next bound.
 */
package com.evnevo.app.module.order.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.OrderType
import com.briritec.simplemart.databinding.ItemOrderTagsBinding

class OrderTagAdapter : BaseQuickAdapter<OrderType, BaseDataBindingHolder<ItemOrderTagsBinding>>(R.layout.item_order_tags) {

    private var selectedType: OrderType? = null

    override fun convert(holder: BaseDataBindingHolder<ItemOrderTagsBinding>, item: OrderType) {
        holder.dataBinding?.run {
            setOrderType(item)
            // An identity check, so an equal but separate OrderType object is not marked.
            setSelected(item === selectedType)
        }
    }

    fun setSelectedType(type: OrderType?) {
        selectedType = type
    }
}
