/*
 * Binds each GroupActivityInfo to one data-bound list row and applies a fixed aspect ratio to its
 * image. LoadMoreModule adds the library's load-more paging to the list.
 */
package com.evnevo.app.module.purchase.adapter

import app.dialog.setAspectRatio
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.GroupActivityInfo
import com.briritec.simplemart.databinding.ItemGroupActivityLayoutBinding

class GroupActivityAdapter :
    BaseQuickAdapter<GroupActivityInfo, BaseDataBindingHolder<ItemGroupActivityLayoutBinding>>
        (R.layout.item_group_activity_layout), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGroupActivityLayoutBinding>, item: GroupActivityInfo) {
        // A holder with no binding is skipped instead of throwing.
        val binding = holder.dataBinding ?: return
        binding.groupActivityInfo = item
        binding.ivImage.setAspectRatio(ratio = 0.42666668f)
    }
}
