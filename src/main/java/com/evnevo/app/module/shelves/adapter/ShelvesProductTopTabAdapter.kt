package com.evnevo.app.module.shelves.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ShelvesTopTab
import com.briritec.simplemart.databinding.ItemShelvesProductTopTabBinding

/**
 * The tabs above the shelf's featured products (e.g. limited-time sales); the selected one is highlighted by the layout from isSelect.
 */
class ShelvesProductTopTabAdapter : BaseQuickAdapter<ShelvesTopTab, BaseDataBindingHolder<ItemShelvesProductTopTabBinding>>(R.layout.item_shelves_product_top_tab) {
    override fun convert(holder: BaseDataBindingHolder<ItemShelvesProductTopTabBinding>, item: ShelvesTopTab) {
        holder.dataBinding?.setTopTab(item)
    }
}
