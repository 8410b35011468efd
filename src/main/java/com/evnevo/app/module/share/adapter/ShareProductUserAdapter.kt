package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.ShareProductInfo
import com.briritec.simplemart.databinding.ItemShareProductUserBinding

/**
 * The members a product is shared with, nested in a product row; btnDel is handled by the row's
 * owner. The first row has no divider.
 */
class ShareProductUserAdapter : BaseQuickAdapter<ShareProductInfo, BaseDataBindingHolder<ItemShareProductUserBinding>>(R.layout.item_share_product_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemShareProductUserBinding>, item: ShareProductInfo) {
        holder.dataBinding?.apply {
            setShareProductInfo(item)
            if (holder.absoluteAdapterPosition == 0) divider.gone() else divider.visible()
        }
    }
}
