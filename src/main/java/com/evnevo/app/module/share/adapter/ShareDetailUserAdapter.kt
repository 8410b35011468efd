package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.BTUserInfo
import com.briritec.simplemart.databinding.ItemShareDetailUserBinding

/**
 * The members chosen to share with; btnDel is handled by the screen. The first row has no divider.
 */
class ShareDetailUserAdapter : BaseQuickAdapter<BTUserInfo, BaseDataBindingHolder<ItemShareDetailUserBinding>>(R.layout.item_share_detail_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemShareDetailUserBinding>, item: BTUserInfo) {
        holder.dataBinding?.apply {
            setBTUserInfo(item)
            if (holder.absoluteAdapterPosition == 0) divider.gone() else divider.visible()
        }
    }
}
