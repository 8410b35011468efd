/*
 * Abstract binding base for a transfer-product row. It holds one bindable TransferProductInfo in
 * mItem. setItem is left to a subclass, and getItem returns the stored field.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.TransferProductInfo;

public abstract class ItemTransferProductBinding extends ViewDataBinding {
    @Bindable
    protected TransferProductInfo mItem;

    protected ItemTransferProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TransferProductInfo item);

    /**
     * Returns mItem as last stored, which is null until something stores an item.
     */
    @Nullable
    public TransferProductInfo getItem() {
        return mItem;
    }
}
