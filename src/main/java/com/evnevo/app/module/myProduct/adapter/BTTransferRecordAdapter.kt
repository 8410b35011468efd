/*
 * Binds each BTTransferRecord to the item_bt_transfer_record row layout, with LoadMoreModule for
 * paging. Before the record itself is bound, the record's raw transferType value is matched to a
 * TransferType entry, so the layout gets both.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTTransferRecord
import com.evnevo.app.data.TransferType
import com.briritec.simplemart.databinding.ItemBtTransferRecordBinding

class BTTransferRecordAdapter : BaseQuickAdapter<BTTransferRecord, BaseDataBindingHolder<ItemBtTransferRecordBinding>>(R.layout.item_bt_transfer_record), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtTransferRecordBinding>,
        item: BTTransferRecord
    ) {
        holder.dataBinding?.apply {
            // first throws NoSuchElementException when no TransferType entry has an enum equal to
            // item.transferType, so every record must carry a value that some entry matches.
            setTransferType(TransferType.entries.first { it.enum == item.transferType})

            setTransferRecord(item)
        }
    }
}
