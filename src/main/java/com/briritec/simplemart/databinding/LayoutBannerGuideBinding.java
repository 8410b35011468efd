/*
 * Declares the bindable BannerInfo of a guide page; LayoutBannerGuideBindingImpl implements
 * setBannerInfo and reads the image resource, title and subtitle from it.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BannerInfo;

/**
 * A page of the first-run guide (GuideFragment): its local image, title and subtitle.
 */
public abstract class LayoutBannerGuideBinding extends ViewDataBinding {

    @Bindable
    protected BannerInfo mBannerInfo;

    protected LayoutBannerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);

    @Nullable
    public BannerInfo getBannerInfo() {
        return mBannerInfo;
    }
}
