/*
 * Binds one cart row: the product image view plus the ProductInfo and quantity shown, each set
 * through its own setter implemented by a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;

public abstract class ItemCartBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    protected ProductInfo mProductInfo;

    /**
     * A boxed Integer, so null can be passed; no range is enforced in this class.
     */
    @Bindable
    protected Integer mQuantity;

    protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);

    public abstract void setQuantity(@Nullable Integer quantity);
}
