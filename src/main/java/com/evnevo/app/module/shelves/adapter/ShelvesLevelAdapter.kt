package com.evnevo.app.module.shelves.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ShelvesLevelInfo
import com.briritec.simplemart.databinding.ItemShelvesProductLevelBinding

/**
 * The levels (rows) of the shelf; the selected one is highlighted by the layout from isSelect.
 */
class ShelvesLevelAdapter : BaseQuickAdapter<ShelvesLevelInfo, BaseDataBindingHolder<ItemShelvesProductLevelBinding>>(R.layout.item_shelves_product_level) {
    override fun convert(holder: BaseDataBindingHolder<ItemShelvesProductLevelBinding>, item: ShelvesLevelInfo) {
        holder.dataBinding?.setLevelInfo(item)
    }
}
