/*
 * Binds each record into its row by data binding. The LoadMoreModule interface lets the owning
 * screen page further records into this same adapter.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTAccountRecord
import com.briritec.simplemart.databinding.ItemBtAccountRecordBinding

/**
 * Shared-account records: one row per member the account was shared with, shown expanded.
 */
class BTShareAccountRecordAdapter : BaseQuickAdapter<BTAccountRecord, BaseDataBindingHolder<ItemBtAccountRecordBinding>>(R.layout.item_bt_account_record), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtAccountRecordBinding>,
        item: BTAccountRecord
    ) {
        holder.dataBinding?.apply {
            setRecord(item)
            // This is set on every bind, so a recycled row never carries a collapsed state over
            // from an earlier record.
            setExpanded(true)
        }
    }
}
