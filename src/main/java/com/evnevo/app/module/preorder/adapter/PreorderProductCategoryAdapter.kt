/*
 * Binds each preorder category to an item_preorder_product_category row by passing the
 * ProductCategory to the row's data binding. It shares the item type with the more-category
 * adapter but uses its own layout.
 */
package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductCategory
import com.briritec.simplemart.databinding.ItemPreorderProductCategoryBinding

/**
 * The preorder tab's category icons.
 */
class PreorderProductCategoryAdapter :
    BaseQuickAdapter<ProductCategory, BaseDataBindingHolder<ItemPreorderProductCategoryBinding>>(R.layout.item_preorder_product_category) {

    override fun convert(holder: BaseDataBindingHolder<ItemPreorderProductCategoryBinding>, item: ProductCategory) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setProductCategory(item)
    }
}
