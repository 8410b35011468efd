/*
 * Declares the bindable BannerInfo of a home banner page; LayoutBannerHomeFirstBindingImpl
 * implements setBannerInfo and loads its showImage.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BannerInfo;

/**
 * A home banner page: the banner's image.
 */
public abstract class LayoutBannerHomeFirstBinding extends ViewDataBinding {

    @Bindable
    protected BannerInfo mBannerInfo;

    protected LayoutBannerHomeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);

    @Nullable
    public BannerInfo getBannerInfo() {
        return mBannerInfo;
    }
}
