/*
 * Lists membership cards and marks one as selected. Each row's enabled state comes from comparing
 * it with selectedCard when the row is bound.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.MembershipCard
import com.briritec.simplemart.databinding.ItemMembershipCardPointCenterBinding

class TransactionRecordMemberCardListAdapter : BaseQuickAdapter<MembershipCard, BaseDataBindingHolder<ItemMembershipCardPointCenterBinding>>(R.layout.item_membership_card_point_center) {
    @JvmField
    var selectedCard: MembershipCard? = null

    override fun convert(holder: BaseDataBindingHolder<ItemMembershipCardPointCenterBinding>, item: MembershipCard) {
        holder.dataBinding?.let {
            it.setMembershipCard(item)
            // Comparison uses MembershipCard's equals. A null selection leaves every row disabled.
            it.setCardEnabled(item == selectedCard)
        }
    }

    /**
     * This only stores the card and does not notify the adapter. Rows already on screen keep their
     * old enabled state until they are rebound.
     */
    fun setSelectedCard(card: MembershipCard?) {
        this.selectedCard = card
    }
}
