/*
 * Binds product tiles laid out three per screen width, each with an optional restock overlay, a
 * location label and a countdown to the product's end time. Rows whose end is more than a second
 * away are registered by position with a PositionCountDown tied to the RecyclerView; other rows
 * are removed from it. The adapter's start, cancel and stop methods hand those calls on to that
 * manager.
 */
package com.evnevo.app.module.shelves.adapter

import androidx.recyclerview.widget.RecyclerView
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.android.booster.commons.ktx.gone
import com.evnevo.android.booster.commons.ktx.visible
import com.evnevo.app.data.ProductInfo
import com.briritec.simplemart.databinding.ItemProductSeckillBinding
import app.countdown.PositionCountDown
import app.dialog.InputValidator
import app.dialog.UiHelpers

class ShelvesProductTopAdapter(recyclerView: RecyclerView) :
    BaseQuickAdapter<ProductInfo, BaseDataBindingHolder<ItemProductSeckillBinding>>(R.layout.item_product_seckill) {


    /**
     * Keeps the adapter positions whose countdown text it refreshes.
     */
    private var countdownManager = PositionCountDown(this, recyclerView)

    override fun convert(holder: BaseDataBindingHolder<ItemProductSeckillBinding>, item: ProductInfo) {
        val binding = holder.dataBinding
        binding ?: return
        binding.setProductInfo(item)
        // The tile side is (screen width − 12dp) / 3; on a 1080px screen where 12dp is 36px, that
        // is 348px.
        UiHelpers.setSquareSize(binding.imageView, ((context.screenWidth() - dp2px(12)) / 3f).toInt())
        binding.txtRestock.visibility = item.showRestock

        UiHelpers.setSquareSize(binding.txtRestock, ((context.screenWidth() - dp2px(12)) / 3f).toInt())
        // Show the countdown only while more than a second remains
        val now = System.currentTimeMillis()
        val remainTime = (item.remaining_time_end - now)
        // An end 5500 ms ahead shows formatDuration(5), since the remaining time is passed in
        // whole seconds.
        if (remainTime > 1000) {
            binding.llRemainingTime.visible()
            binding.txtRemainingTime.text = InputValidator.formatDuration(remainTime / 1000)
            countdownManager.addPosition(getItemPosition(item))
        } else {
            binding.llRemainingTime.gone()
            // Dropping the position keeps a rebound or expired row from being ticked further.
            countdownManager.removeCountDownPosition(getItemPosition(item))
        }
        // A null remaining_time hides the countdown, overriding the branch above.
        if (item.remaining_time == null)
            binding.llRemainingTime.gone()
        else if (remainTime > 1000)
            binding.llRemainingTime.visible()


        item.locations_display?.let {
            binding.txtDisplay.visible()
            binding.txtDisplay.text = it
        } ?: binding.txtDisplay.gone()
    }

    fun stopCountdown() {
        // Releases the manager entirely, unlike cancelCountdown, which only stops it.
        countdownManager.release()
    }

    fun getCountdownManager() = countdownManager

    fun startCountdown() {
        countdownManager.startCountDown()
    }

    fun cancelCountdown() {
        countdownManager.stopCountDown()
    }
}
