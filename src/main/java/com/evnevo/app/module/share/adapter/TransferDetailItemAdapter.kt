/*
 * Shows each product of a transfer by assigning it to the row binding's item variable; load-more
 * support is declared, but no paging logic is added here.
 */
package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.TransferProductInfo
import com.briritec.simplemart.databinding.ItemTransferProductBinding

class TransferDetailItemAdapter : BaseQuickAdapter<TransferProductInfo, BaseDataBindingHolder<ItemTransferProductBinding>>(
    R.layout.item_transfer_product
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTransferProductBinding>, item: TransferProductInfo) {
        // A holder without a binding leaves the row unbound.
        holder.dataBinding?.apply {
            this.item = item
        }
    }
}
