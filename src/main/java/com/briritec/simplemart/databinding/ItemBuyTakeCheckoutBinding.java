/*
 * Binds one product line at checkout, holding only the BTCheckoutProductItem that a subclass
 * stores through setProductItem; no child views are kept.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTCheckoutProductItem;

public abstract class ItemBuyTakeCheckoutBinding extends ViewDataBinding {
    @Bindable
    protected BTCheckoutProductItem mProductItem;

    /**
     * Only forwards to the superclass, since there are no view fields.
     */
    protected ItemBuyTakeCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductItem(@Nullable BTCheckoutProductItem productItem);
}
