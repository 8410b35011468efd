/*
 * Declares the bindable image URL of a banner page; LayoutBannerCenterCropBindingImpl supplies
 * setImageUrl, which stores it and schedules a rebind.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A banner page showing an image URL cropped to fill the page.
 */
public abstract class LayoutBannerCenterCropBinding extends ViewDataBinding {

    @Bindable
    protected String mImageUrl;

    protected LayoutBannerCenterCropBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
