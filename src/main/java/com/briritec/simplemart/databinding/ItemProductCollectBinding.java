/*
 * Binds a ProductInfo card that keeps four final views: likeView, imageView, an outStockLayout
 * frame and an activeTagView text. The model is supplied through setProductInfo and may be null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemProductCollectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView likeView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * A FrameLayout, whose children are drawn stacked over one another.
     */
    @NonNull
    public final FrameLayout outStockLayout;

    @NonNull
    public final AppTextView activeTagView;

    /**
     * Null until setProductInfo is first called.
     */
    @Bindable
    protected ProductInfo mProductInfo;

    /**
     * likeView and imageView share a type, so their order in the call matters even though a swap
     * compiles.
     */
    protected ItemProductCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView likeView,
            AppCompatImageView imageView,
            FrameLayout outStockLayout,
            AppTextView activeTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeView = likeView;
        this.imageView = imageView;
        this.outStockLayout = outStockLayout;
        this.activeTagView = activeTagView;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);
}
