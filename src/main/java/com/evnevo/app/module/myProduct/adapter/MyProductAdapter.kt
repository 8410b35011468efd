package com.evnevo.app.module.myProduct.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.MyBTProductItem
import com.briritec.simplemart.databinding.ItemMyProductListBinding

/**
 * My buy-and-take products: each row shows the product, its remaining quantity and its
 * selectBtn / stockBtn (the screen handles their clicks).
 */
class MyProductAdapter : BaseQuickAdapter<MyBTProductItem, BaseDataBindingHolder<ItemMyProductListBinding>>(R.layout.item_my_product_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMyProductListBinding>, item: MyBTProductItem) {
        holder.dataBinding?.setProduct(item)
    }
}
