/*
 * Binds each tag to an item_preorder_product_tags row by passing the ProductCategoryTags to the
 * row's data binding. Any selected look comes from the item itself, not from adapter state.
 */
package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductCategoryTags
import com.briritec.simplemart.databinding.ItemPreorderProductTagsBinding

/**
 * The preorder tab's tag chips; a chip shows selected when its ProductCategoryTags.isSelect is set.
 */
class PreorderProductTagsAdapter :
    BaseQuickAdapter<ProductCategoryTags, BaseDataBindingHolder<ItemPreorderProductTagsBinding>>(R.layout.item_preorder_product_tags) {

    override fun convert(holder: BaseDataBindingHolder<ItemPreorderProductTagsBinding>, item: ProductCategoryTags) {
        // This runs only on bind, so after isSelect changes the caller must notify the adapter
        // before the chip redraws.
        holder.dataBinding?.setProductCategoryTags(item)
    }
}
