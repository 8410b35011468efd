/*
 * Binds an order list row that keeps no view fields; its only input is the OrderInfo given to
 * setOrderInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.OrderInfo;

public abstract class ItemOrderListBinding extends ViewDataBinding {
    @Bindable
    protected OrderInfo orderInfo;

    /**
     * Only the inflated root and the observer count reach ViewDataBinding.
     */
    protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
}
