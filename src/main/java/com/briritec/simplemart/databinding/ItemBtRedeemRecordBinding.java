/*
 * Binds one redeem record row with no stored child views; its only state is the BTRedeemRecord a
 * subclass assigns in setRedeemRecord.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTRedeemRecord;

public abstract class ItemBtRedeemRecordBinding extends ViewDataBinding {
    @Bindable
    protected BTRedeemRecord mRedeemRecord;

    protected ItemBtRedeemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes everything to the superclass, as there are no view fields to fill.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRedeemRecord(@Nullable BTRedeemRecord redeemRecord);
}
