package com.evnevo.app.module.shelves.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ProductCategoryInfo
import com.briritec.simplemart.databinding.ItemShelvesProductCategoryBinding

/**
 * The product categories of the selected shelf level, "全部" first; the selected one is highlighted by the layout from isSelect.
 */
class ProductCategoryAdapter : BaseQuickAdapter<ProductCategoryInfo, BaseDataBindingHolder<ItemShelvesProductCategoryBinding>>(R.layout.item_shelves_product_category) {
    override fun convert(holder: BaseDataBindingHolder<ItemShelvesProductCategoryBinding>, item: ProductCategoryInfo) {
        holder.dataBinding?.setProductCategoryInfo(item)
    }
}
