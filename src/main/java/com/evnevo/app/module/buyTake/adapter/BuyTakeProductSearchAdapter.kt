/*
 * Shows search results in a list that supports loading more. Each product is bound, and its image
 * is sized to a square half as wide as the screen space left after fixed margins.
 */
package com.evnevo.app.module.buyTake.adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.app.data.BTProduct
import com.briritec.simplemart.databinding.ItemProductBuyTakeSearchBinding
import app.dialog.UiHelpers

class BuyTakeProductSearchAdapter : BaseQuickAdapter<BTProduct, BaseViewHolder>(R.layout.item_product_buy_take_search), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: BTProduct) {
        // bind returns null when itemView has no data binding, and in that case the row stays
        // unbound.
        DataBindingUtil.bind<ItemProductBuyTakeSearchBinding>(helper.itemView)?.let {
            it.product = item

            // For example, on a 1080-wide screen where dp2px(17) is 51 and dp2px(20) is 60, the
            // side is (1080 - 102 - 60) / 2 = 459, with the float result cut to an Int.
            val imageSize = ((context.screenWidth() - dp2px(17) * 2 - dp2px(20)).toFloat() / 2).toInt()
            // The root is set to fill the parent width on every bind, which overrides the width
            // the layout gave it.
            val lp = it.root.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.root.layoutParams = lp
            UiHelpers.setSquareSize(it.productImage, imageSize)
        }
    }
}
