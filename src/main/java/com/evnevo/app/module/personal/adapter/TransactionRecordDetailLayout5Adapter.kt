/*
 * Binds each TransactionRecordDetailLayout5DataList entry to an
 * item_transaction_record_detail_layout5 row. It follows the layout 1, 3 and 4 adapters, all
 * setting a binding variable named dataList.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.TransactionRecordDetailLayout5DataList
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout5Binding

class TransactionRecordDetailLayout5Adapter : BaseQuickAdapter<TransactionRecordDetailLayout5DataList, BaseDataBindingHolder<ItemTransactionRecordDetailLayout5Binding>>(R.layout.item_transaction_record_detail_layout5) {
    override fun convert(holder: BaseDataBindingHolder<ItemTransactionRecordDetailLayout5Binding>, item: TransactionRecordDetailLayout5DataList) {
        // The safe call leaves the row unbound when the holder has no binding object.
        holder.dataBinding?.setDataList(item)
    }
}
