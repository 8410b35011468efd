/*
 * Shows a paged list of GroupPeopleInfo rows by handing each item to the row's data binding;
 * LoadMoreModule adds the adapter's load-more paging support.
 */
package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.GroupPeopleInfo
import com.briritec.simplemart.databinding.ItemGroupPeopleListBinding

class GroupPeopleAdapter : BaseQuickAdapter<GroupPeopleInfo, BaseDataBindingHolder<ItemGroupPeopleListBinding>>(R.layout.item_group_people_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemGroupPeopleListBinding>, item: GroupPeopleInfo) {
        val binding: ItemGroupPeopleListBinding? = holder.dataBinding
        // If the holder has no binding, the row is left unbound.
        binding?.setGroupPeopleInfo(item)
    }
}
