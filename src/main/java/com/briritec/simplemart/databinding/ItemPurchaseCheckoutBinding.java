/*
 * Abstract binding base for a purchase-checkout row that holds one bindable ProductInfo. The
 * subclass implements setProductInfo, and no getter is declared, so callers can't read the item
 * back through this type.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.ProductInfo;

public abstract class ItemPurchaseCheckoutBinding extends ViewDataBinding {
    @Bindable
    protected ProductInfo mProductInfo;

    protected ItemPurchaseCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);
}
