/*
 * Binds each product of the group being opened to an item_purchase_checkout row by passing the
 * ProductInfo to the row's data binding, with no paging or selection.
 */
package com.evnevo.app.module.purchase.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemPurchaseCheckoutBinding

/**
 * The products of a group being opened, one row each.
 */
class PurchaseCheckoutAdapter :
    BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemPurchaseCheckoutBinding>>(R.layout.item_purchase_checkout) {

    override fun convert(holder: BaseDataBindingHolder<ItemPurchaseCheckoutBinding>, item: ProductInfo) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setProductInfo(item)
    }
}
