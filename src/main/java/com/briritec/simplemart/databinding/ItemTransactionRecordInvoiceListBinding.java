/*
 * Abstract binding base for an invoice row of the transaction records. It holds one bindable
 * TransactionRecordList in mItem. setItem is left to a subclass, and getItem returns the stored
 * field.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.TransactionRecordList;

public abstract class ItemTransactionRecordInvoiceListBinding extends ViewDataBinding {
    @Bindable
    protected TransactionRecordList mItem;

    protected ItemTransactionRecordInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TransactionRecordList item);

    /**
     * Returns mItem as last stored, which is null until something stores an item.
     */
    @Nullable
    public TransactionRecordList getItem() {
        return mItem;
    }
}
