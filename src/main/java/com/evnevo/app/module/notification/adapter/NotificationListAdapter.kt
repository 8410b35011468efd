/*
 * Binds each NotificationInfo into an item_notification_layout row through data binding, and shows
 * the unread dot only for items whose read flag is false.
 */
package com.evnevo.app.module.notification.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.ktx.invisible
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.NotificationInfo
import com.briritec.simplemart.databinding.ItemNotificationLayoutBinding

class NotificationListAdapter:
    BaseQuickAdapter<NotificationInfo, BaseDataBindingHolder<ItemNotificationLayoutBinding>>(R.layout.item_notification_layout)
{

    override fun convert(holder: BaseDataBindingHolder<ItemNotificationLayoutBinding>, item: NotificationInfo) {
        // dataBinding is nullable; when the holder has no binding, the row is left unchanged.
        holder.dataBinding?.let {
            it.setNotificationInfo(item)
            if (item.read) {
                it.unreadDot.invisible()
            } else it.unreadDot.visible()
        }
    }

}
