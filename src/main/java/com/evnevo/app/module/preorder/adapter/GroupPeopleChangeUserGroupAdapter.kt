package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.GroupPeopleInfo
import com.briritec.simplemart.databinding.ItemGroupPeopleListChangeUserGroupBinding

/**
 * Group members to pick the new group owner from, paged through LoadMoreModule. The row's check
 * follows GroupPeopleInfo.isSelect.
 */
class GroupPeopleChangeUserGroupAdapter :
    BaseQuickAdapter<GroupPeopleInfo, BaseDataBindingHolder<ItemGroupPeopleListChangeUserGroupBinding>>(R.layout.item_group_people_list_change_user_group),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGroupPeopleListChangeUserGroupBinding>, item: GroupPeopleInfo) {
        holder.dataBinding?.setGroupPeopleInfo(item)
    }

    /**
     * A payload (the selection change) rebinds the row so the check shows the new state.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemGroupPeopleListChangeUserGroupBinding>, item: GroupPeopleInfo, payloads: List<Any>) {
        holder.dataBinding?.apply {
            setGroupPeopleInfo(item)
            executePendingBindings()
        }
    }
}
