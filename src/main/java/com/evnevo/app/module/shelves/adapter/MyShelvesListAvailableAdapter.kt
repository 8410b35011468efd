/*
 * Binds shelf entries into list rows, and the from value fixed at construction steers how the
 * default button and divider look. A full bind sets the shelf info and marks the default button
 * selected when is_default is 1. It also asks ReadCountConfig for the button's visibility. A
 * partial bind with payload 0 refreshes just the default button and label, so toggling the default
 * needs no full row rebind.
 */
package com.evnevo.app.module.shelves.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.MyShelvesInfo
import com.briritec.simplemart.databinding.ItemMyShelvesAvailableBinding
import config.ReadCountConfig

class MyShelvesListAvailableAdapter(val from: Int) :
    BaseQuickAdapter<MyShelvesInfo, BaseDataBindingHolder<ItemMyShelvesAvailableBinding>>(R.layout.item_my_shelves_available) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyShelvesAvailableBinding>, item: MyShelvesInfo) {
        val binding = holder.dataBinding
        // The safe calls skip every step when the holder carries no data binding.
        binding?.setShelvesInfo(item)
        binding?.defaultBtn?.isSelected = item.`is_default`==1
        binding?.defaultBtn?.visibility = ReadCountConfig.defaultBtnVisibility(from)
        // Source 2 collapses the line view to zero size
        if(binding != null && from==2){
             val layoutParams = binding.line.layoutParams
              layoutParams.height = 0
              layoutParams.width = 0
              binding.line.layoutParams = layoutParams
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyShelvesAvailableBinding>, item: MyShelvesInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read; any later entries in the same list are ignored.
        if (payloads.isNotEmpty()) {
            val binding = holder.dataBinding
            if(binding!=null) {
                // Payload 0 refreshes only the default-state views
                when (payloads[0] as Int) {
                    0 -> {
                        binding.defaultBtn.isSelected = item.`is_default`==1
                        binding.defaultLabel.visibility= item.showDefaultBtn()
                    }
                }
            }
        }
    }
}
