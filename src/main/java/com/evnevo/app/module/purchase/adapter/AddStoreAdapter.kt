package com.evnevo.app.module.purchase.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.StoreInfo
import com.briritec.simplemart.databinding.ItemGroupStoreAddBinding

/**
 * Stores that can be added as favourites; the row's select icon follows StoreInfo.isSelect.
 */
class AddStoreAdapter :
    BaseQuickAdapter<StoreInfo, BaseDataBindingHolder<ItemGroupStoreAddBinding>>(R.layout.item_group_store_add) {

    override fun convert(holder: BaseDataBindingHolder<ItemGroupStoreAddBinding>, item: StoreInfo) {
        holder.dataBinding?.setStoreInfo(item)
    }

    /**
     * A payload (the selection toggle) rebinds the row so the select icon shows the new state.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemGroupStoreAddBinding>, item: StoreInfo, payloads: List<Any>) {
        holder.dataBinding?.apply {
            setStoreInfo(item)
            executePendingBindings()
        }
    }
}
