/*
 * Binds each BTRedeemCodeRequestItem to the item_redeem_info layout in a list with no load-more
 * support. It also hides the divider on the first row and shows it on every other row.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.BTRedeemCodeRequestItem
import com.briritec.simplemart.databinding.ItemRedeemInfoBinding

class MyProductRedeemInfoAdapter : BaseQuickAdapter<BTRedeemCodeRequestItem, BaseDataBindingHolder<ItemRedeemInfoBinding>>(R.layout.item_redeem_info) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRedeemInfoBinding>,
        item: BTRedeemCodeRequestItem
    ) {
        holder.dataBinding?.apply {
            setRedeemItem(item)

            // The position is checked on every bind, not only once at creation, because recycled
            // holders move between positions. Both branches are needed so that a reused holder's
            // divider state is reset.
            if (holder.absoluteAdapterPosition == 0){
                divider.gone()
            }else{
                divider.visible()
            }
        }
    }
}
