/*
 * Shows transaction records in a paged list. Each record is passed to the row's data binding,
 * which renders its fields. LoadMoreModule lets the list request more records as the user nears
 * the end.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.TransactionRecordList
import com.briritec.simplemart.databinding.ItemTransactionRecordInvoiceListBinding

class TransactionRecordListAdapter : BaseQuickAdapter<TransactionRecordList, BaseDataBindingHolder<ItemTransactionRecordInvoiceListBinding>>(R.layout.item_transaction_record_invoice_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTransactionRecordInvoiceListBinding>, item: TransactionRecordList) {
        holder.dataBinding?.let {
            it.setItem(item)
        }
    }
}
