package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTProductRecord
import com.briritec.simplemart.databinding.ItemBtProductRecordBinding

/**
 * Shared-product records. Each row lists its sharing history in a nested list, which the layout
 * shows while the record's showHistory flag is set (toggled by the row's btnHistory).
 */
class BTShareProductRecordAdapter : BaseQuickAdapter<BTProductRecord, BaseDataBindingHolder<ItemBtProductRecordBinding>>(R.layout.item_bt_product_record), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtProductRecordBinding>,
        item: BTProductRecord
    ) {
        holder.dataBinding?.apply {
            setProductRecord(item)
            val historyAdapter = BTShareProductRecordHistoryAdapter()
            rv.adapter = historyAdapter
            historyAdapter.setList(item.sharingHistories)
        }
    }
}
