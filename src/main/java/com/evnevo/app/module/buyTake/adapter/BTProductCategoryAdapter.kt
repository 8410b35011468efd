package com.evnevo.app.module.buyTake.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BTCategory
import com.briritec.simplemart.databinding.ItemProductCategoryNameBinding

/**
 * The buy-and-take category tabs; the selected category shows its badge. Changing the selection
 * does not redraw: the caller notifies the adapter.
 */
class BTProductCategoryAdapter :
    BaseQuickAdapter<BTCategory, BaseDataBindingHolder<ItemProductCategoryNameBinding>>(R.layout.item_product_category_name) {

    private var selectedCategory: BTCategory? = null

    fun setSelectedCategory(category: BTCategory?) {
        selectedCategory = category
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProductCategoryNameBinding>, item: BTCategory) {
        holder.dataBinding?.apply {
            setCategoryName(item.categoryName)
            setDisabled(item == selectedCategory)
        }
    }
}
