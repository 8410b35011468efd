/*
 * Binds each point record to an item_point_center_layout row by passing the PointRecordInfo to the
 * row's data binding, with no paging or selection.
 */
package com.evnevo.app.module.personal.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.PointRecordInfo
import com.briritec.simplemart.databinding.ItemPointCenterLayoutBinding

class PointCenterAdapter : BaseQuickAdapter<PointRecordInfo, BaseDataBindingHolder<ItemPointCenterLayoutBinding>>(R.layout.item_point_center_layout) {
    override fun convert(holder: BaseDataBindingHolder<ItemPointCenterLayoutBinding>, item: PointRecordInfo) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setPointRecord(item)
    }
}
