/*
 * Builds the rows of a share history list from BTProductRecordHistory items. Each row binds the
 * item to its layout, hides the top divider only on the first row, and fills the friend field with
 * masked recipient names and phone numbers. That text is built by the companion's formatMember.
 * This adapter has no load-more support.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.BTProductRecordHistory
import com.evnevo.app.data.ShareProductMember
import com.briritec.simplemart.databinding.ItemBtProductRecordHistoryBinding

import app.dialog.InputValidator

class BTShareProductRecordHistoryAdapter : BaseQuickAdapter<BTProductRecordHistory, BaseDataBindingHolder<ItemBtProductRecordHistoryBinding>>(R.layout.item_bt_product_record_history) {
    companion object {
        /**
         * Builds one recipient entry as the member name passed through
         * InputValidator.maskFirstChar, a space, then the mobile passed through
         * InputValidator.maskMiddle.
         */
        private fun formatMember(it: ShareProductMember):CharSequence =
            "${InputValidator.maskFirstChar(it.memberName)} ${InputValidator.maskMiddle(it.mobile)}"
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtProductRecordHistoryBinding>,
        item: BTProductRecordHistory
    ) {
        holder.dataBinding?.apply {
            // The first row has no divider above it
            if (holder.absoluteAdapterPosition == 0){
                divider.gone()
            }else{
                // The else branch is needed because RecyclerView reuses holders, and a holder that
                // last showed row 0 would otherwise keep its divider hidden.
                divider.visible()
            }

            setProductRecordHistory(item)
            // The separator ends in a newline, so each recipient gets its own line. Two members
            // give "A 、\nB": the mark ends the first line, and the last entry has no trailing
            // separator. An empty list gives empty text.
            tvShareFriend.text = item.recipientMembers.joinToString(separator = " \u3001\n") {
                formatMember(it)
            }
        }
    }
}
