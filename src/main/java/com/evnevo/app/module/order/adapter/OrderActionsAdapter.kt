/*
 * Renders order action buttons in one of three looks picked by each item's view type: 1 is an
 * underlined button, 2 big pink, 3 big purple. init links each type to its layout, and convert
 * binds the holder's view with the matching data-binding class and sets the button text from
 * action_name. A view type other than 1 to 3 is left unbound by convert.
 */
package com.evnevo.app.module.order.adapter

import androidx.databinding.DataBindingUtil
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.app.data.OrderActions
import com.briritec.simplemart.databinding.ItemOrderActionsBtnBigPinkBinding
import com.briritec.simplemart.databinding.ItemOrderActionsBtnBigPurpleBinding
import com.briritec.simplemart.databinding.ItemOrderActionsBtnUnderlineBinding

class OrderActionsAdapter :
    BaseMultiItemQuickAdapter<OrderActions, BaseViewHolder>() {

    /**
     * The numbers here must match the branches in convert, since the same view type picks both the
     * layout and the binding class.
     */
    init {
        addItemType(1, R.layout.item_order_actions_btn_underline)
        addItemType(2, R.layout.item_order_actions_btn_big_pink)
        addItemType(3, R.layout.item_order_actions_btn_big_purple)
    }

    override fun convert(helper: BaseViewHolder, item: OrderActions) {
        when (helper.itemViewType) {
            1 -> {
                // bind gives null when the view is not a data-binding layout, so ?.apply then
                // skips the text update instead of throwing.
                DataBindingUtil.bind<ItemOrderActionsBtnUnderlineBinding>(helper.itemView)?.apply {
                    setButtonText(item.action_name)
                }
            }
            2 -> {
                DataBindingUtil.bind<ItemOrderActionsBtnBigPinkBinding>(helper.itemView)?.apply {
                    setButtonText(item.action_name)
                }
            }
            3 -> {
                DataBindingUtil.bind<ItemOrderActionsBtnBigPurpleBinding>(helper.itemView)?.apply {
                    setButtonText(item.action_name)
                }
            }
            else -> {}
        }
    }
}
