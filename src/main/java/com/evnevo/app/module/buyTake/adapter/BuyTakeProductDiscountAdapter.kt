/*
 * Turns a list of ready-made offer strings into rows, binding each string as it is.
 */
package com.evnevo.app.module.buyTake.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.briritec.simplemart.databinding.ItemBuyTakeProductDiscountBinding

/**
 * One line per quantity offer of a buy-and-take product, e.g. "3入特價$99".
 */
class BuyTakeProductDiscountAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemBuyTakeProductDiscountBinding>>(R.layout.item_buy_take_product_discount) {

    /**
     * The text is set unformatted, so all wording must already be in the string; a null binding
     * skips the row.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemBuyTakeProductDiscountBinding>, item: String) {
        holder.dataBinding?.setDiscount(item)
    }
}
