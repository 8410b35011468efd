/*
 * Binds each product row of the shared-account product list through data binding, and hides the
 * divider only on the first row so dividers sit between rows.
 */
package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.invisible
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.MyBTProductItem
import com.briritec.simplemart.databinding.ItemShareAccountProductBinding

class ShareAccountProductAdapter : BaseQuickAdapter<MyBTProductItem, BaseDataBindingHolder<ItemShareAccountProductBinding>>(
    R.layout.item_share_account_product
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemShareAccountProductBinding>, item: MyBTProductItem) {
        holder.dataBinding?.apply {
            setProductItem(item)
            // The check runs on every bind, so a recycled holder reused for a lower row gets its
            // divider shown again by the else branch.
            if(holder.absoluteAdapterPosition == 0) {
                divider.invisible()
            }else{
                divider.visible()
            }
        }
    }
}
