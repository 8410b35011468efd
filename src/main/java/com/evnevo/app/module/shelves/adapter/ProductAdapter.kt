/*
 * Renders product items in a multi-type list that supports load more, choosing one of three row
 * layouts from each item's type: a product card, a section title or an edit-mode card. Cart type
 * and the constructor flags decide whether level and group-buy badges show. isHorizontal decides
 * whether the image width is about a third or a half of the usable screen. A partial bind with
 * payload 6 rebinds only the product info on the edit-mode binding.
 */
package com.evnevo.app.module.shelves.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.app.data.CartType
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemProductBinding
import com.briritec.simplemart.databinding.ItemProductEditmodeBinding
import com.briritec.simplemart.databinding.ItemProductTitleBinding
import app.dialog.setSquareSize

class ProductAdapter(private val cartType: CartType, val isHorizontal: Boolean = false,
                     val isShowShelvesGroup: Boolean = false
) :
    BaseMultiItemQuickAdapter<ProductInfo, BaseViewHolder>(), LoadMoreModule {
    /**
     * These numbers must match the types items report, since convert switches on the same values.
     */
    init {
        // Item types: 1 product, 2 title, 3 edit mode
        addItemType(1, R.layout.item_product)
        addItemType(2, R.layout.item_product_title)
        addItemType(3, R.layout.item_product_editmode)
    }

    override fun convert(helper: BaseViewHolder, item: ProductInfo) {
        when (helper.itemViewType) {
            1 -> {
                DataBindingUtil.bind<ItemProductBinding>(helper.itemView)?.let {
                    // Level shows only for SHELVES carts, and group buy only for GROUP carts when
                    // isShowShelvesGroup is set.
                    it.setLevelVisible(cartType==CartType.SHELVES)
                    it.setGroupBuyVisible(cartType==CartType.GROUP && isShowShelvesGroup)
                    it.setProductInfo(item)
                    val width: Int
                    if (isHorizontal) {
                        // For example, with a 1080 px screen where dp2px(17) gives 51 px, width is
                        // (1080 - 51) / 3 = 343 px, truncated toward zero.
                        width = ((context.screenWidth() - dp2px(17)) / 3f).toInt()
                        it.ivImage.setSquareSize(width)
                    } else {
                        // Vertical rows subtract two 17 dp margins and a 20 dp gap before halving:
                        // with 51 px and 60 px, (1080 - 102 - 60) / 2 = 459 px.
                        width =
                            ((context.screenWidth() - dp2px(17) * 2 - dp2px(20)) / 2f).toInt()
                        val layoutParams = it.root.layoutParams
                        // The card root fills its cell while only the image gets the computed
                        // square size.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.root.layoutParams = layoutParams
                        it.ivImage.setSquareSize(width)
                    }
                    it.txtRestock.setVisibility(item.showRestock)
                    // The restock view is sized to the same square as the image.
                    it.txtRestock.setSquareSize(width)
                }
            }
            // Edit-mode rows repeat the product-card badge and sizing rules using this binding's
            // view names, then add the limit-quantity icon.
            3 -> {
                DataBindingUtil.bind<ItemProductEditmodeBinding>(helper.itemView)?.let {
                    it.setShowLevel(cartType == CartType.SHELVES)
                    it.setShowGroupBuy(cartType==CartType.GROUP && isShowShelvesGroup)
                    it.setProductInfo(item)
                    val width: Int
                    if (isHorizontal) {
                        width = ((context.screenWidth() - dp2px(17)) / 3f).toInt()
                        it.imageView.setSquareSize(width)
                    } else {
                        width =
                            ((context.screenWidth() - dp2px(17) * 2 - dp2px(20)) / 2f).toInt()
                        val layoutParams = it.root.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.root.layoutParams = layoutParams
                        it.imageView.setSquareSize(width)
                    }
                    it.txtRestock.setVisibility(item.showRestock)
                    it.txtRestock.setSquareSize(width)
                    // The limit-quantity icon hides once the item has a non-empty order_id and
                    // shows otherwise.
                    if(item.order_id.isNotEmpty()){
                        it.imageLimitQty.visibility=View.GONE
                    }else{
                        it.imageLimitQty.visibility=View.VISIBLE
                    }
                }
            }
            2 -> {
                // Title rows stretch to full width and show only the item's headName.
                DataBindingUtil.bind<ItemProductTitleBinding>(helper.itemView)?.let {
                    val layoutParams = it.root.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.root.layoutParams = layoutParams
                    it.title = item.headName
                }
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: ProductInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            // This path always reads the view as an edit-mode binding, so payload 6 targets rows
            // of type 3, and only the first payload is checked.
            DataBindingUtil.bind<ItemProductEditmodeBinding>(holder.itemView)?.let {
                // Payload 6 rebinds the item in edit mode
                when (payloads[0] as Int) {
                    6 -> {
                        it.setProductInfo(item)
                    }
                }
            }
        }
    }
}
