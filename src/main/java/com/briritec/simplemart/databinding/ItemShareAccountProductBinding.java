/*
 * Abstract binding base for a share-account product row. It holds one bindable MyBTProductItem and
 * exposes its divider, a FrameLayout, as a final public field. setProductItem is left to the
 * subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MyBTProductItem;

public abstract class ItemShareAccountProductBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout divider;

    @Bindable
    protected MyBTProductItem mProductItem;

    /**
     * divider must be the FrameLayout from the inflated layout. It is stored once and never
     * reassigned.
     */
    protected ItemShareAccountProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setProductItem(@Nullable MyBTProductItem productItem);
}
