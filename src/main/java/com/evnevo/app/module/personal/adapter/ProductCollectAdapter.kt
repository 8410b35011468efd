/*
 * Binds collected products into a two-column grid. It sizes the product image, the tag overlay and
 * the out-of-stock layer to one shared square derived from the screen width, so the layers line up
 * over each other.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemProductCollectBinding

import app.dialog.setSquareSize

class ProductCollectAdapter : BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemProductCollectBinding>>(R.layout.item_product_collect), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemProductCollectBinding>, item: ProductInfo) {
        holder.dataBinding?.let {
            it.setProductInfo(item)

            // Two columns: screen width minus side margins and the gap between items
            val imageWidth = ((context.screenWidth() - dp2px(17) * 2 - dp2px(20)) / 2.0F).toInt()
            // All three views get the same size, so an overlay never exceeds or falls short of the
            // image beneath it.
            it.imageView.setSquareSize(imageWidth)
            it.activeTagView.setSquareSize(imageWidth)
            it.outStockLayout.setSquareSize(imageWidth)
        }
    }
}
