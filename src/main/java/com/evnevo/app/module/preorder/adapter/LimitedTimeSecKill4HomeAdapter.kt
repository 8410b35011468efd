/*
 * Shows a horizontal row of limited-time sale cards, each sized to a share of the screen width and
 * running its own countdown. Each card's timer is kept in its time view's tag, so a recycled view
 * can stop the old countdown before the new item starts one.
 */
package com.evnevo.app.module.preorder.adapter

import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.app.data.LimitedTimeSecKillInfo
import com.briritec.simplemart.databinding.ItemLimitedTimeSeckill4HomeBinding
import app.dialog.TickCountDownTimer
import app.dialog.InputValidator
import app.dialog.setFixedWidth
import app.dialog.setSquareSize

class LimitedTimeSecKill4HomeAdapter :
    BaseQuickAdapter<LimitedTimeSecKillInfo, BaseDataBindingHolder<ItemLimitedTimeSeckill4HomeBinding>>(R.layout.item_limited_time_seckill_4_home) {
    override fun convert(holder: BaseDataBindingHolder<ItemLimitedTimeSeckill4HomeBinding>, item: LimitedTimeSecKillInfo) {
        // Returns early when the holder has no data binding, so nothing is sized or timed.
        with(holder.dataBinding ?: return) {
            setLimitedTimeSecKillInfo(item)

            // Screen width minus dp2px(37), divided by 2.5, truncated. For example, 1080 and 111
            // give 969 / 2.5 = 387.6, so 387, which fits two and a half cards across.
            val cardWidth = ((context.screenWidth() - dp2px(37)) / 2.5f).toInt()
            mainImageView.setSquareSize(cardWidth)
            txtRestock.visibility = item.getShowRestock()
            txtRestock.setSquareSize(cardWidth)
            rootLayout.setFixedWidth(cardWidth)

            val timeSetTv = timeSetTv
            var tick: TickCountDownTimer?
            // Cancel the timer left on a recycled view before starting a new one
            tick = timeSetTv.tag as TickCountDownTimer?
            tick?.cancel()
            // The timer is given milliseconds, so remainingTime is multiplied by 1000.
            tick = TickCountDownTimer(item.remainingTime * 1000L) { elapsed, isStop ->
                if (isStop) {
                    tick = null
                } else {
                    // Counts down from the item's starting seconds. For example, 3600 with 5000 ms
                    // elapsed gives 3595.
                    val remainingTime = item.remainingTime - elapsed / 1000
                    val timeStr = InputValidator.formatDuration(remainingTime)
                    timeSetTv.text = timeStr
                }
            }
            tick?.start()
            // Stores the timer on the view so the next bind of this view can cancel it.
            timeSetTv.tag = tick
        }
    }
}
