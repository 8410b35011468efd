package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.briritec.simplemart.databinding.ItemProductTagsNameBinding

/**
 * The tag (product group head) chips above a product list; the chip equal to selectedTag is
 * highlighted. Changing selectedTag does not redraw: the caller notifies the adapter.
 */
class ProductTagsAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemProductTagsNameBinding>>(R.layout.item_product_tags_name) {

    var selectedTag: String? = null

    @JvmName("selectTag")
    fun setSelectedTag(tag: String?) {
        selectedTag = tag
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProductTagsNameBinding>, item: String) {
        holder.dataBinding?.apply {
            setLabel(item)
            setSelected(item == selectedTag)
        }
    }
}
