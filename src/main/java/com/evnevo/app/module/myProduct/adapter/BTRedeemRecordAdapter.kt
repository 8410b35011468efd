/*
 * Binds each BTRedeemRecord to the item_bt_redeem_record row layout for a RecyclerView, with
 * LoadMoreModule mixed in so the redeem history can grow page by page as the user scrolls.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTRedeemRecord
import com.briritec.simplemart.databinding.ItemBtRedeemRecordBinding

class BTRedeemRecordAdapter : BaseQuickAdapter<BTRedeemRecord, BaseDataBindingHolder<ItemBtRedeemRecordBinding>>(R.layout.item_bt_redeem_record), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtRedeemRecordBinding>,
        item: BTRedeemRecord
    ) {
        // The layout reads every field it shows from the redeemRecord variable; this adapter adds
        // no formatting, and a holder without a binding is skipped.
        holder.dataBinding?.setRedeemRecord(item)
    }
}
