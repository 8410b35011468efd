/*
 * Shows banner entries as list rows with load-more support, binding each BannerInfo into the
 * new-discount layout and sizing its image from the screen width.
 */
package com.evnevo.app.module.home.adapter

import app.dialog.UiHelpers
import com.BririTec.SimpleMart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.databinding.screenWidth
import com.evnevo.android.booster.commons.ktx.dp2px
import com.evnevo.app.data.BannerInfo
import com.briritec.simplemart.databinding.LayoutBannerHomeNewDiscountBinding

class HomeNewDiscountAdapter :
    BaseQuickAdapter<BannerInfo, BaseDataBindingHolder<LayoutBannerHomeNewDiscountBinding>>(R.layout.layout_banner_home_new_discount),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<LayoutBannerHomeNewDiscountBinding>,
        item: BannerInfo
    ) {
        holder.dataBinding?.let { binding ->
            binding.bannerInfo = item
            // The width is the screen width less 40dp and 60dp. For example, a 1080 px screen
            // where these convert to 120 and 180 px gives 780 px, which is passed with the fixed
            // ratio 0.42666668 to UiHelpers.setAspectRatio.
            val width = context.screenWidth() - dp2px(40) - dp2px(60)
            UiHelpers.setAspectRatio(binding.ivImage, width, 0.42666668f)
        }
    }
}
