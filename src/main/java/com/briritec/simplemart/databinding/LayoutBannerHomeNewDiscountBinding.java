/*
 * Declares the bindable BannerInfo for a new-discount row and exposes the row's image view as the
 * public final field ivImage, so code holding the binding reaches the view directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BannerInfo;

/**
 * A row of the home's new discounts (HomeNewDiscountAdapter): the banner's image, which the adapter
 * sizes.
 */
public abstract class LayoutBannerHomeNewDiscountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;

    @Bindable
    protected BannerInfo mBannerInfo;

    /**
     * ivImage is assigned once here from the view the subclass passes in; the BannerInfo comes
     * later through setBannerInfo.
     */
    protected LayoutBannerHomeNewDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);

    @Nullable
    public BannerInfo getBannerInfo() {
        return mBannerInfo;
    }
}
