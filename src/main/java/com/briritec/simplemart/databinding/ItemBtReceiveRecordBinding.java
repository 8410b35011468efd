/*
 * Binds one receive record row; it stores no child views and only carries the BTReceiveRecord set
 * through setReceiveRecord.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTReceiveRecord;

public abstract class ItemBtReceiveRecordBinding extends ViewDataBinding {
    /**
     * Protected without a getter, so only subclasses and this package read it.
     */
    @Bindable
    protected BTReceiveRecord mReceiveRecord;

    protected ItemBtReceiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReceiveRecord(@Nullable BTReceiveRecord receiveRecord);
}
