/*
 * Binds each of the user's products with an inner list of the accounts it is shared with. The
 * inner list's visibility follows the item's showShareList flag, and tapping a recipient's delete
 * button hands that recipient to the onDeleteClicked callback given by the owner.
 */
package com.evnevo.app.module.share.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.MyBTProductItem
import com.evnevo.app.data.ShareProductInfo
import com.briritec.simplemart.databinding.ItemShareProductListBinding

class ShareProductAdapter(val onDeleteClicked:(ShareProductInfo) -> Unit) :
    BaseQuickAdapter<MyBTProductItem, BaseDataBindingHolder<ItemShareProductListBinding>>(R.layout.item_share_product_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemShareProductListBinding>, item: MyBTProductItem) {
        holder.dataBinding?.apply {
            setMyBTProductItem(item)
            if(holder.absoluteAdapterPosition == 0) {
                divider.gone()
            }else{
                divider.visible()
            }
            // Products with no recipients hide both the toggle button and the inner list.
            if(item.sharingRecipient.isEmpty()){
                btnShowList.gone()
                rv.gone()
            }else {
                btnShowList.visible()
                // Compared with true, so a null flag counts as collapsed.
                if (item.showShareList == true) {
                    rv.visible()
                } else {
                    rv.gone()
                }
                // A new inner adapter is built on every bind, so its listener and data always
                // belong to the item being bound, not to one the holder showed before.
                val shareAdapter = ShareProductUserAdapter()
                shareAdapter.addChildClickViewIds(R.id.btnDel)
                shareAdapter.setOnItemChildClickListener { adapter, view, position ->

                    onDeleteClicked(shareAdapter.getItem(position))
                }
                rv.adapter = shareAdapter
                shareAdapter.setList(item.sharingRecipient)
            }
        }
    }
}
