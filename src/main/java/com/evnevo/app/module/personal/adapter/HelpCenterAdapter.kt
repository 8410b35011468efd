/*
 * Binds each help entry to an item_help_center row by passing the HelpInfo to the row's data
 * binding, with no paging or selection.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.HelpInfo
import com.briritec.simplemart.databinding.ItemHelpCenterBinding

class HelpCenterAdapter : BaseQuickAdapter<HelpInfo, BaseDataBindingHolder<ItemHelpCenterBinding>>(R.layout.item_help_center) {
    override fun convert(holder: BaseDataBindingHolder<ItemHelpCenterBinding>, item: HelpInfo) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setHelpInfo(item)
    }
}
