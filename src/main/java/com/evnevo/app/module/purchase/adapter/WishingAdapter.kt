/*
 * Binds each WishingInfo to a numbered wish-list row and passes the adapter-wide selectable flag
 * into the binding.
 */
package com.evnevo.app.module.purchase.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.WishingInfo
import com.briritec.simplemart.databinding.ItemWishingListBinding

class WishingAdapter :
        BaseQuickAdapter<WishingInfo, BaseDataBindingHolder<ItemWishingListBinding>>(R.layout.item_wishing_list) {

    /**
     * This flag is read on every bind, so a change only reaches rows bound afterwards.
     */
    var isSelectable: Boolean = true

    override fun convert(holder: BaseDataBindingHolder<ItemWishingListBinding>, item: WishingInfo) {
        val binding = holder.dataBinding ?: return
        binding.wishingInfo = item
        binding.selectable = isSelectable
        val indexText: String
        with(holder.adapterPosition) {
            // The position is shown counting from one and zero-padded to two digits: 0 gives "01",
            // 8 gives "09" and 9 gives "10".
            if(this<9) {
                indexText = "0${this + 1}"
            }else{
                indexText = "${this + 1}"
            }
            binding.indexText = indexText
        }
    }
}
