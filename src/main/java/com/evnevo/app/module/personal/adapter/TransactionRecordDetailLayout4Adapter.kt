/*
 * Binds each TransactionRecordDetailLayout4DataList entry to an
 * item_transaction_record_detail_layout4 row. It follows the layout 1, 3 and 5 adapters, all
 * setting a binding variable named dataList.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.TransactionRecordDetailLayout4DataList
import com.briritec.simplemart.databinding.ItemTransactionRecordDetailLayout4Binding

class TransactionRecordDetailLayout4Adapter : BaseQuickAdapter<TransactionRecordDetailLayout4DataList, BaseDataBindingHolder<ItemTransactionRecordDetailLayout4Binding>>(R.layout.item_transaction_record_detail_layout4) {
    override fun convert(holder: BaseDataBindingHolder<ItemTransactionRecordDetailLayout4Binding>, item: TransactionRecordDetailLayout4DataList) {
        // The safe call leaves the row unbound when the holder has no binding object.
        holder.dataBinding?.setDataList(item)
    }
}
