/*
 * Binds each BTReceiveRecord to the item_bt_receive_record row layout for a RecyclerView, with
 * LoadMoreModule mixed in so further pages of receive records can be appended at the list end.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTReceiveRecord
import com.briritec.simplemart.databinding.ItemBtReceiveRecordBinding

class BTReceiveRecordAdapter : BaseQuickAdapter<BTReceiveRecord, BaseDataBindingHolder<ItemBtReceiveRecordBinding>>(R.layout.item_bt_receive_record), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtReceiveRecordBinding>,
        item: BTReceiveRecord
    ) {
        // The row has no code of its own: the entire item is handed to the layout's receiveRecord
        // variable, and nothing happens when the holder carries no binding.
        holder.dataBinding?.setReceiveRecord(item)
    }
}
