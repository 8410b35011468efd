/*
 * Binds each TransactionRecordDetailLayout1DataList entry to an
 * item_transaction_record_detail_layout1 row. It uses the same dataList binding variable as the
 * layout 3, 4 and 5 adapters, each over its own item type and layout.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.TransactionRecordDetailLayout1DataList
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout1Binding

class TransactionRecordDetailLayout1Adapter : BaseQuickAdapter<TransactionRecordDetailLayout1DataList, BaseDataBindingHolder<ItemTransactionRecordDetailLayout1Binding>>(R.layout.item_transaction_record_detail_layout1) {
    override fun convert(holder: BaseDataBindingHolder<ItemTransactionRecordDetailLayout1Binding>, item: TransactionRecordDetailLayout1DataList) {
        // The safe call leaves the row unbound when the holder has no binding object.
        holder.dataBinding?.setDataList(item)
    }
}
