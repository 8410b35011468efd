/*
 * Shows the discount tab's category menu, binding each BannerCategoryInfo to item_discount_type;
 * the owner changes which category is checked and calls notify to redraw.
 */
package com.evnevo.app.module.discount.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.BannerCategoryInfo
import com.briritec.simplemart.databinding.ItemDiscountTypeBinding

/**
 * The discount tab's category menu; the checked category (BannerCategoryInfo.check) is highlighted.
 */
class DiscountTypeAdapter :
    BaseQuickAdapter<BannerCategoryInfo, BaseDataBindingHolder<ItemDiscountTypeBinding>>(R.layout.item_discount_type) {

    override fun convert(holder: BaseDataBindingHolder<ItemDiscountTypeBinding>, item: BannerCategoryInfo) {
        // A row without a data binding is left as it is.
        holder.dataBinding?.setBannerCategoryInfo(item)
    }
}
