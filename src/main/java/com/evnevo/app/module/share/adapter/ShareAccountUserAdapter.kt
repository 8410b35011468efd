package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.data.ShareAccountInfo
import com.briritec.simplemart.databinding.ItemShareAccountUserBinding

/**
 * The members my account is shared with; selectBtn and btnDel are handled by the screen.
 */
class ShareAccountUserAdapter : BaseQuickAdapter<ShareAccountInfo, BaseDataBindingHolder<ItemShareAccountUserBinding>>(R.layout.item_share_account_user) {
    override fun convert(holder: BaseDataBindingHolder<ItemShareAccountUserBinding>, item: ShareAccountInfo) {
        holder.dataBinding?.setShareAccountInfo(item)
    }
}
