/*
 * Binds each invoice record to an item_invoice_list_layout row by passing the InvoiceCheckInfo to
 * the row's data binding, with no paging or selection.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.InvoiceCheckInfo
import com.briritec.simplemart.databinding.ItemInvoiceListLayoutBinding

class InvoiceListAdapter : BaseQuickAdapter<InvoiceCheckInfo, BaseDataBindingHolder<ItemInvoiceListLayoutBinding>>(R.layout.item_invoice_list_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemInvoiceListLayoutBinding>, item: InvoiceCheckInfo) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setInvoiceCheckInfo(item)
    }
}
