/*
 * Binds each favorite entry to its row by handing the item to the row's data binding, which does
 * all field display. LoadMoreModule lets the list request further pages as it scrolls.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTFavoriteInfo
import com.briritec.simplemart.databinding.ItemBtProductCollectBinding

class BTCollectAdapter : BaseQuickAdapter<BTFavoriteInfo, BaseDataBindingHolder<ItemBtProductCollectBinding>>(R.layout.item_bt_product_collect), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemBtProductCollectBinding>, item: BTFavoriteInfo) {
        // If the holder has no binding, the row is left as it was.
        holder.dataBinding?.let {
            it.setFavoriteInfo(item)
        }
    }
}
