/*
 * Binds a GoProductInfo tile with a single final ShapeableImageView and the model given through
 * setProductInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.GoProductInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductGoShoppingBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageView;

    /**
     * A different model type from the ProductInfo used by the other product cells, though the
     * setter name is the same.
     */
    @Bindable
    protected GoProductInfo mProductInfo;

    protected ItemProductGoShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setProductInfo(@Nullable GoProductInfo productInfo);
}
