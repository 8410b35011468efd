/*
 * Shows the products of an order, one item_order_product row each, by handing each ProductInfo to
 * the row's data binding, with no paging or selection state.
 */
package com.evnevo.app.module.order.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemOrderProductBinding

class OrderProductAdapter : BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemOrderProductBinding>>(
    R.layout.item_order_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemOrderProductBinding>, item: ProductInfo) {
        // The safe call skips binding when the holder carries no binding object.
        holder.dataBinding?.setProduct(item)
    }
}
