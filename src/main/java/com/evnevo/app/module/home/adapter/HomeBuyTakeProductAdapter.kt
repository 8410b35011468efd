package com.evnevo.app.module.home.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.app.data.BTProduct
import com.briritec.simplemart.databinding.ItemProductBuyTakeBinding

/**
 * The home page's row of buy-and-take products; each cell binds its product to item_product_buy_take.
 */
class HomeBuyTakeProductAdapter :
    BaseQuickAdapter<BTProduct, BaseViewHolder>(R.layout.item_product_buy_take) {
    override fun convert(holder: BaseViewHolder, item: BTProduct) {
        DataBindingUtil.bind<ItemProductBuyTakeBinding>(holder.itemView)?.setProduct(item)
    }
}
