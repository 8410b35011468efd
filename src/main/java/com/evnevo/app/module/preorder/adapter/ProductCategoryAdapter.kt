/*
 * Lists category names and marks the one set through setCategory as disabled.
 */
package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductCategory
import com.briritec.simplemart.databinding.ItemProductCategoryNameBinding

class ProductCategoryAdapter : BaseQuickAdapter<ProductCategory, BaseDataBindingHolder<ItemProductCategoryNameBinding>>(R.layout.item_product_category_name) {
    /**
     * The current category, compared with each row item using ProductCategory equality.
     */
    private var category: ProductCategory? = null

    /**
     * Only stores the value. Rows reflect it when they are next bound, so the caller must refresh
     * the list.
     */
    fun setCategory(category: ProductCategory?) {
        this.category = category
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProductCategoryNameBinding>, item: ProductCategory) {
        holder.dataBinding?.run {
            setCategoryName(item.name)
            // Null matches no row, so every row stays enabled.
            setDisabled(item == category)
        }
    }
}
