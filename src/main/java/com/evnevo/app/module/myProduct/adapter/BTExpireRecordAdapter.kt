/*
 * Binds each BTExpireRecord to the item_bt_expire_record row layout for a RecyclerView, and mixes
 * in LoadMoreModule so the list can fetch more records when it is scrolled to the end.
 */
package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTExpireRecord
import com.briritec.simplemart.databinding.ItemBtExpireRecordBinding

class BTExpireRecordAdapter : BaseQuickAdapter<BTExpireRecord, BaseDataBindingHolder<ItemBtExpireRecordBinding>>(R.layout.item_bt_expire_record), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBtExpireRecordBinding>,
        item: BTExpireRecord
    ) {
        // The ?. call leaves the row unbound if the holder has no binding object; otherwise the
        // whole record goes to the layout's record variable, and the layout reads its own fields.
        holder.dataBinding?.setRecord(item)
    }
}
