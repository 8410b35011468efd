/*
 * Binds each membership card into its row by data binding, and shows or hides the row's unbind
 * control based on a single edit flag that the screen sets.
 */
package com.evnevo.app.module.memberShipCardManager.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.MembershipCard
import com.briritec.simplemart.databinding.ItemMembershipCardBinding

/**
 * The member's cards. In edit mode every additional card shows its unbind control (llUntied).
 */
class MembershipCardListAdapter : BaseQuickAdapter<MembershipCard, BaseDataBindingHolder<ItemMembershipCardBinding>>(R.layout.item_membership_card) {
    private var editMode = false

    /**
     * Setting the flag does not redraw anything. Rows that are already bound keep their old
     * visibility until convert runs on them again.
     */
    fun setEditMode(isEditMode: Boolean) {
        editMode = isEditMode
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMembershipCardBinding>, item: MembershipCard) {
        holder.dataBinding?.setMembershipCard(item)
        holder.setGone(R.id.llUntied, !editMode || item.isMainCard())
    }
}
