/*
 * Binds one discount category entry: a name text view and the BannerCategoryInfo set through
 * setBannerCategoryInfo by a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BannerCategoryInfo;

public abstract class ItemDiscountTypeBinding extends ViewDataBinding {
    /**
     * Public so callers can restyle the name directly, for example to mark a selected category.
     */
    @NonNull
    public final AppCompatTextView tvName;

    @Bindable
    protected BannerCategoryInfo mBannerCategoryInfo;

    protected ItemDiscountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setBannerCategoryInfo(@Nullable BannerCategoryInfo bannerCategoryInfo);
}
