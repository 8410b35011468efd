/*
 * Binds an order tag with no view fields and two bindable inputs, an OrderType and a selected
 * flag, each with its own setter.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.OrderType;

public abstract class ItemOrderTagsBinding extends ViewDataBinding {
    @Bindable
    protected OrderType mOrderType;

    @Bindable
    protected Boolean mSelected;

    protected ItemOrderTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderType(@Nullable OrderType orderType);

    /**
     * Takes a boxed Boolean, so null is a third value besides true and false.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
