package com.evnevo.app.module.cart.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.briritec.simplemart.databinding.ItemCommonStringListBinding

/**
 * The rows of the cart hub: each cart's name with the number of items in it. A row's key says
 * which cart it opens.
 */
class CartAdapter : BaseQuickAdapter<CartAdapter.CartRow, BaseDataBindingHolder<ItemCommonStringListBinding>>(
    R.layout.item_common_string_list) {

    data class CartRow(val key: String, val name: String, val count: Int)

    override fun convert(holder: BaseDataBindingHolder<ItemCommonStringListBinding>, item: CartRow) {
        holder.dataBinding?.run {
            tvText.text = "${item.name}（${item.count}）"
            setHidden(holder.absoluteAdapterPosition == data.size - 1)
        }
    }
}
