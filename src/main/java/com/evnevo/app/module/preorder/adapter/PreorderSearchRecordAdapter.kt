package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.briritec.simplemart.databinding.ItemPreorderSearchRecordBinding

/**
 * The recent search keywords of the product search; a row shows one keyword.
 */
class PreorderSearchRecordAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPreorderSearchRecordBinding>>(R.layout.item_preorder_search_record) {

    override fun convert(holder: BaseDataBindingHolder<ItemPreorderSearchRecordBinding>, item: String) {
        holder.dataBinding?.setSearchKeyword(item)
    }
}
