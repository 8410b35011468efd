/*
 * Binds an order status tab with a final indicatorView and two bindable inputs, an OrderStatusType
 * and a Boolean active flag.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.OrderStatusType;

public abstract class ItemOrderStatusTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View indicatorView;

    /**
     * A boxed Boolean, so it is null rather than false until setActive is called, or whenever null
     * is passed.
     */
    @Bindable
    protected Boolean mActive;

    @Bindable
    protected OrderStatusType mStatusType;

    protected ItemOrderStatusTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
    }

    public abstract void setActive(@Nullable Boolean active);

    public abstract void setStatusType(@Nullable OrderStatusType statusType);
}
