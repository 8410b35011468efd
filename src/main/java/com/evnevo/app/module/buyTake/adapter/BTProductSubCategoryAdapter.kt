/*
 * Binds each sub-category row to its name and a selected flag, and marks the row whose item equals
 * selectedSubCategory.
 */
package com.evnevo.app.module.buyTake.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTSubCategory
import com.briritec.simplemart.databinding.ItemProductTagsNameBinding

class BTProductSubCategoryAdapter : BaseQuickAdapter<BTSubCategory, BaseDataBindingHolder<ItemProductTagsNameBinding>>(R.layout.item_product_tags_name) {

    /**
     * Setting this does not redraw any rows, so a row shows the new selection only after it is
     * bound again. Null leaves every row unselected.
     */
    var selectedSubCategory: BTSubCategory? = null

    override fun convert(holder: BaseDataBindingHolder<ItemProductTagsNameBinding>, item: BTSubCategory) {
        holder.dataBinding?.let { binding ->
            binding.setLabel(item.categoryName)
            // The == test calls equals, so a separate instance that compares equal also counts as
            // selected.
            binding.selected = selectedSubCategory == item
        }
    }
}
