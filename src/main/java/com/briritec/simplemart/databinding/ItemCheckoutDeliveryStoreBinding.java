/*
 * Binds one delivery store row with no stored views, holding the StoreInfo and an isDefault flag,
 * each set through its own setter that a subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.StoreInfo;

public abstract class ItemCheckoutDeliveryStoreBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so a null flag can be passed.
     */
    @Bindable
    protected Boolean mIsDefault;

    @Bindable
    protected StoreInfo mStoreInfo;

    protected ItemCheckoutDeliveryStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsDefault(@Nullable Boolean isDefault);

    public abstract void setStoreInfo(@Nullable StoreInfo storeInfo);
}
