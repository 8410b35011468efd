/*
 * Binds each web-shop product to its grid cell. It uses a plain BaseViewHolder and gets the data
 * binding from the cell's view with DataBindingUtil inside convert, not from a data-binding
 * holder.
 */
package com.evnevo.app.module.home.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.app.data.GoProductInfo
import com.briritec.simplemart.databinding.ItemProductGoShoppingBinding

/**
 * The home page's grid of web-shop ("Go shopping") products, bound to item_product_go_shopping.
 */
class GoShoppingProductAdapter :
    BaseQuickAdapter<GoProductInfo, BaseViewHolder>(R.layout.item_product_go_shopping) {
    override fun convert(holder: BaseViewHolder, item: GoProductInfo) {
        // If bind returns null, meaning the view is not a data binding layout, the cell is left
        // without data.
        DataBindingUtil.bind<ItemProductGoShoppingBinding>(holder.itemView)?.setProductInfo(item)
    }
}
