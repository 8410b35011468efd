/*
 * Turns a list of banner entries into banner pages, choosing a layout and a binding for each entry
 * from its category key. getViewType maps the entry's banner_category_key to a BannerCategory id,
 * and getLayoutId maps that id to a layout. bindData calls getViewType again to pick the matching
 * binding class and set its data. A key that is absent or matches no category falls back to view
 * type 0, which reaches the else branches unless 0 is itself a category id.
 */
package com.evnevo.app.module.home.adapter

import androidx.databinding.DataBindingUtil
import com.BririTec.SimpleMart.R
import com.evnevo.app.data.BannerCategory
import com.evnevo.app.data.BannerInfo
import com.briritec.simplemart.databinding.LayoutBannerCenterCropBinding
import com.briritec.simplemart.databinding.LayoutBannerFitCenterBinding
import com.briritec.simplemart.databinding.LayoutBannerGuideBinding
import com.briritec.simplemart.databinding.LayoutBannerHomeDiscountBinding
import com.briritec.simplemart.databinding.LayoutBannerHomeFirstBinding
import com.briritec.simplemart.databinding.LayoutBannerProductAlbumBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<BannerInfo>() {

    /**
     * HOME_FIRST_BANNER, NEW_ACTIVITY, BOOKING_HOME and the fallback all share the home-first
     * layout. Any change here must be mirrored in bindData, because the binding class chosen there
     * has to fit the layout inflated here.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            BannerCategory.HOME_FIRST_BANNER.id -> R.layout.layout_banner_home_first
            BannerCategory.NEW_DISCOUNT.id -> R.layout.layout_banner_home_discount
            BannerCategory.NEW_ACTIVITY.id -> R.layout.layout_banner_home_first
            BannerCategory.START_PAGE.id -> R.layout.layout_banner_guide
            BannerCategory.BOOKING_HOME.id -> R.layout.layout_banner_home_first
            BannerCategory.PRODUCT_ALBUM.id -> R.layout.layout_banner_product_album
            BannerCategory.CENTER_CROP.id -> R.layout.layout_banner_center_crop
            BannerCategory.FIT_CENTER.id -> R.layout.layout_banner_fit_center
            else -> R.layout.layout_banner_home_first
        }
    }

    override fun getViewType(position: Int): Int {
        val bannerCategoryKey = getBannerInfo(position)?.banner_category_key
        // Missing or unknown category keys fall back to view type 0
        return try {
            // valueOf matches the upper-cased key exactly against the enum constant names. For
            // example, "product_album" becomes PRODUCT_ALBUM and yields its id. A null key becomes
            // "", which matches no constant and throws.
            BannerCategory.valueOf(bannerCategoryKey?.uppercase() ?: "").id
        } catch (e: Exception) {
            0
        }
    }

    override fun bindData(
        holder: BaseViewHolder<BannerInfo>?,
        data: BannerInfo?,
        position: Int,
        pageSize: Int
    ) {
        // The view type is recomputed from the position rather than read from the holder, so the
        // branch follows the same key lookup as getLayoutId. Every branch requires holder to be
        // non-null.
        when (getViewType(position)) {
            BannerCategory.HOME_FIRST_BANNER.id -> {
                val binding = DataBindingUtil.bind<LayoutBannerHomeFirstBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
            BannerCategory.NEW_DISCOUNT.id -> {
                val binding =
                    DataBindingUtil.bind<LayoutBannerHomeDiscountBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
            BannerCategory.NEW_ACTIVITY.id -> {
                val binding = DataBindingUtil.bind<LayoutBannerHomeFirstBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
            BannerCategory.START_PAGE.id -> {
                val binding = DataBindingUtil.bind<LayoutBannerGuideBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
            BannerCategory.BOOKING_HOME.id -> {
                val binding = DataBindingUtil.bind<LayoutBannerHomeFirstBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
            BannerCategory.PRODUCT_ALBUM.id -> {
                val binding =
                    DataBindingUtil.bind<LayoutBannerProductAlbumBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
            // The crop and fit layouts take only the image URL, not the whole BannerInfo. A null
            // data leaves imageUrl null.
            BannerCategory.CENTER_CROP.id -> {
                val binding = DataBindingUtil.bind<LayoutBannerCenterCropBinding>(holder!!.itemView)
                binding?.imageUrl = data?.imageUrl
            }
            BannerCategory.FIT_CENTER.id -> {
                val binding = DataBindingUtil.bind<LayoutBannerFitCenterBinding>(holder!!.itemView)
                binding?.imageUrl = data?.imageUrl
            }
            else -> {
                val binding = DataBindingUtil.bind<LayoutBannerHomeFirstBinding>(holder!!.itemView)
                binding?.bannerInfo = data
            }
        }
    }

    /**
     * Returns null for any position at or beyond the list size. getViewType then treats that
     * position as an unknown category.
     */
    fun getBannerInfo(position: Int): BannerInfo? {
        return if (position >= mList.size) {
            null
        } else {
            mList[position]
        }
    }
}
