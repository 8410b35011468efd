/*
 * Binds one goods row of a refund order: a divider view named line and the GoodsItem it displays,
 * which a subclass sets through setGoodsItem.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.GoodsItem;

public abstract class ItemBtOrderRefundBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    /**
     * Null until a value is stored; there is no getter here.
     */
    @Bindable
    protected GoodsItem mGoodsItem;

    protected ItemBtOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
    }

    public abstract void setGoodsItem(@Nullable GoodsItem goodsItem);
}
