/*
 * Binds one discount banner tile: a main image, like and play icons, title and show-time texts,
 * and the BannerInfo in mBannerInfo. A subclass passes the five views to the constructor and
 * implements setBannerInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BannerInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemDiscountLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLike;

    /**
     * Kept as a public field so callers can show or hide it, or attach listeners, without a
     * lookup.
     */
    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppTextView tvShowTime;

    @NonNull
    public final AppTextView tvTitle;

    @NonNull
    public final AppCompatImageView ivImage;

    @Bindable
    protected BannerInfo mBannerInfo;

    protected ItemDiscountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivLike,
            AppCompatImageView ivPlay,
            AppTextView tvShowTime,
            AppTextView tvTitle,
            AppCompatImageView ivImage) {
        // Must precede the five assignments, since Java requires super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivPlay = ivPlay;
        this.tvShowTime = tvShowTime;
        this.tvTitle = tvTitle;
        this.ivImage = ivImage;
    }

    public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);
}
