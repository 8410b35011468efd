package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.MyBTProductItem
import com.briritec.simplemart.databinding.ItemMyProductListBinding

/**
 * The products that can be transferred: my-product rows in edit mode, with selectBtn and
 * stockBtn handled by the screen.
 */
class TransferItemAdapter : BaseQuickAdapter<MyBTProductItem, BaseDataBindingHolder<ItemMyProductListBinding>>(R.layout.item_my_product_list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMyProductListBinding>, item: MyBTProductItem) {
        holder.dataBinding?.apply {
            setProduct(item)
            setEditMode(true)
        }
    }
}
