/*
 * Abstract data-binding base for a stock-item row. It keeps one MyProductStockItem in a bindable
 * field and leaves setMyProductStockItem to a subclass, which decides how the item reaches the
 * layout.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MyProductStockItem;

public abstract class ItemProductStockItemBinding extends ViewDataBinding {
    @Bindable
    protected MyProductStockItem myProductStockItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    protected ItemProductStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMyProductStockItem(@Nullable MyProductStockItem myProductStockItem);
}
