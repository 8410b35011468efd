/*
 * Binds a product line within an order. It holds the llTags container and the txtActivityName text
 * as final fields and takes a ProductInfo through setProduct.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat llTags;

    @NonNull
    public final AppCompatTextView txtActivityName;

    /**
     * The m prefix is not part of the setter name. The field is null until setProduct is first
     * called, and null stays a valid argument.
     */
    @Bindable
    protected ProductInfo mProduct;

    protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat llTags,
            AppCompatTextView txtActivityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTags = llTags;
        this.txtActivityName = txtActivityName;
    }

    public abstract void setProduct(@Nullable ProductInfo product);
}
