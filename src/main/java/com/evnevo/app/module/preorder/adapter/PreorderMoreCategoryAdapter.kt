/*
 * Binds each preorder category to an item_preorder_more_category row by passing the
 * ProductCategory to the row's data binding, with no selection state.
 */
package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductCategory
import com.briritec.simplemart.databinding.ItemPreorderMoreCategoryBinding

/**
 * Every preorder category, on the "more categories" page.
 */
class PreorderMoreCategoryAdapter :
    BaseQuickAdapter<ProductCategory, BaseDataBindingHolder<ItemPreorderMoreCategoryBinding>>(R.layout.item_preorder_more_category) {

    override fun convert(holder: BaseDataBindingHolder<ItemPreorderMoreCategoryBinding>, item: ProductCategory) {
        // The safe call skips binding when the holder has no binding object.
        holder.dataBinding?.setProductCategory(item)
    }
}
