/*
 * Binds each order in a paged order list to an item_order_list row. Implementing LoadMoreModule
 * gives the adapter a loadMoreModule for fetching further pages, while the rows themselves take
 * only the order.
 */
package com.evnevo.app.module.order.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.OrderInfo
import com.briritec.simplemart.databinding.ItemOrderListBinding

class OrderListAdapter : BaseQuickAdapter<OrderInfo, BaseDataBindingHolder<ItemOrderListBinding>>(
    R.layout.item_order_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemOrderListBinding>, item: OrderInfo) {
        // The safe call leaves the row as inflated when the holder has no binding object.
        holder.dataBinding?.setOrderInfo(item)
    }
}
