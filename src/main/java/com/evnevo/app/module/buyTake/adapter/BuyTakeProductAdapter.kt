/*
 * Binds each buy-and-take product into its grid cell through data binding; LoadMoreModule gives
 * the adapter its load-more paging.
 */
package com.evnevo.app.module.buyTake.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTProduct
import com.briritec.simplemart.databinding.ItemProductBuyTakeBinding

/**
 * The buy-and-take product grid, paged through LoadMoreModule.
 */
class BuyTakeProductAdapter :
    BaseQuickAdapter<BTProduct, BaseDataBindingHolder<ItemProductBuyTakeBinding>>(R.layout.item_product_buy_take),
    LoadMoreModule {

    /**
     * A holder without a binding is left unbound rather than failing.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemProductBuyTakeBinding>, item: BTProduct) {
        holder.dataBinding?.setProduct(item)
    }
}
