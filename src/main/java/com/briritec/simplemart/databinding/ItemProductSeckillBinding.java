/*
 * Binds a seckill product card with five final views: imageView, the llRemainingTime container,
 * txtDisplay, txtRemainingTime and txtRestock. Its ProductInfo field has no m prefix, unlike
 * mProductInfo in the plain product card.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemProductSeckillBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat llRemainingTime;

    @NonNull
    public final AppCompatTextView txtDisplay;

    @NonNull
    public final AppTextView txtRemainingTime;

    /**
     * txtRemainingTime and txtRestock are both AppTextView, so their constructor order must be
     * kept by hand.
     */
    @NonNull
    public final AppTextView txtRestock;

    /**
     * Null until setProductInfo is called, and passing null is allowed.
     */
    @Bindable
    protected ProductInfo productInfo;

    protected ItemProductSeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView,
            LinearLayoutCompat llRemainingTime,
            AppCompatTextView txtDisplay,
            AppTextView txtRemainingTime,
            AppTextView txtRestock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llRemainingTime = llRemainingTime;
        this.txtDisplay = txtDisplay;
        this.txtRemainingTime = txtRemainingTime;
        this.txtRestock = txtRestock;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);
}
