/*
 * Binds sale items to one of two row layouts, chosen by item type: type 1 shows a running
 * countdown and type 2 shows a notify button. The countdown timers are stored in view tags, so
 * recycled rows cancel them. The notify button either confirms right away or goes through
 * showNotifyDialog, depending on the stored push setting.
 */
package com.evnevo.app.module.preorder.adapter

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evnevo.android.booster.commons.ktx.getString
import com.evnevo.app.AppPreferences
import com.evnevo.app.data.LimitedTimeSecKillInfo
import com.briritec.simplemart.databinding.ItemLimitedTimeSeckillStartSoonBinding
import com.briritec.simplemart.databinding.ItemLimitedTimeSeckillStartingBinding
import app.dialog.DialogHelper
import app.dialog.TickCountDownTimer
import app.dialog.InputValidator
import app.dialog.requestPermissions

class LimitedTimeSecKillAdapter(private val activity: Activity) :
    BaseMultiItemQuickAdapter<LimitedTimeSecKillInfo, BaseViewHolder>(), LoadMoreModule {

    /**
     * Registers the layouts for the two view types. Each item's type picks one, and convert uses
     * the same numbers.
     */
    init {
        addItemType(1, R.layout.item_limited_time_seckill_starting)
        addItemType(2, R.layout.item_limited_time_seckill_start_soon)
    }

    override fun convert(helper: BaseViewHolder, item: LimitedTimeSecKillInfo) {
        val itemViewType = helper.itemViewType
        when (itemViewType) {
            1 -> {
                // Binds the holder's existing item view instead of inflating a new one. A null
                // binding leaves the row untouched.
                val stopActivityBinding: ItemLimitedTimeSeckillStartingBinding? = DataBindingUtil.bind(helper.itemView)
                stopActivityBinding?.setInfo(item)

                val binding = stopActivityBinding
                var tick: TickCountDownTimer?
                // Cancel the timer left on a recycled view before starting a new one
                tick = binding?.timerText?.tag as TickCountDownTimer?
                tick?.cancel()
                // The same countdown as the home cards: the timer runs for remainingTime seconds
                // and refreshes timerText each tick.
                tick = TickCountDownTimer(item.remainingTime * 1000L) { elapsed, isStop ->
                    if (isStop) {
                        tick = null
                    } else {
                        val remainingTime = item.remainingTime - elapsed / 1000
                        val timeStr = InputValidator.formatDuration(remainingTime)
                        binding?.timerText?.text = timeStr
                    }
                }
                tick?.start()
                // Saves the timer on timerText so a later bind of this view cancels it first.
                binding?.timerText?.tag = tick
            }
            2 -> {
                val startSoonBinding: ItemLimitedTimeSeckillStartSoonBinding? = DataBindingUtil.bind(helper.itemView)
                startSoonBinding?.setLimitedTimeSecKillInfo(item)
                startSoonBinding?.btnNotify?.setOnClickListener {
                    // When push is already on, shows the confirmation at once, with the item id
                    // appended to the message.
                    if (AppPreferences.instance.isPushOn) {
                        DialogHelper.DialogBuilder(this.activity).showCustom(
                            title = getString(R.string.attention),
                            message = "已成功為您紀錄，時間到期時，將會期前3小時利用手機推播功能提醒您" + item.id
                        )
                    } else {
                        // A null item id is passed on as an empty string.
                        val id = item.id ?: ""
                        showNotifyDialog(id)
                    }
                }
            }
        }
    }

    /**
     * Shows the push-permission dialog. Only its cancel callback requests the permission. If the
     * request is granted, push is turned on in AppPreferences and the confirmation with this id is
     * shown. A refusal does nothing.
     */
    fun showNotifyDialog(id: String) {
        DialogHelper.DialogBuilder(activity).showPushPermission(
            onOk = { },
            onCancel = {
                arrayOf("android.permission.NOTIFICATION_SERVICE").run {
                    activity.requestPermissions(this) { result ->
                        if (result) {
                            AppPreferences.instance.setPushOn(true)
                            DialogHelper.DialogBuilder(activity).showCustom(
                                title = getString(R.string.attention),
                                message = "已成功為您紀錄，時間到期時，將會期前3小時利用手機推播功能提醒您" + id
                            )
                        }
                    }
                }
            }
        )
    }
}
