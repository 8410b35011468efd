/*
 * Binds each TransactionRecordDetailLayout3DataList entry to an
 * item_transaction_record_detail_layout3 row. It follows the layout 1, 4 and 5 adapters, all
 * setting a binding variable named dataList.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.TransactionRecordDetailLayout3DataList
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout3Binding

class TransactionRecordDetailLayout3Adapter : BaseQuickAdapter<TransactionRecordDetailLayout3DataList, BaseDataBindingHolder<ItemTransactionRecordDetailLayout3Binding>>(R.layout.item_transaction_record_detail_layout3) {
    override fun convert(holder: BaseDataBindingHolder<ItemTransactionRecordDetailLayout3Binding>, item: TransactionRecordDetailLayout3DataList) {
        // The safe call leaves the row unbound when the holder has no binding object.
        holder.dataBinding?.setDataList(item)
    }
}
