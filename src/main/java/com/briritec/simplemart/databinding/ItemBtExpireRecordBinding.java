/*
 * Binds one expiry record row; it keeps no child views, only the BTExpireRecord in mRecord, which
 * a subclass sets through setRecord.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTExpireRecord;

public abstract class ItemBtExpireRecordBinding extends ViewDataBinding {
    @Bindable
    protected BTExpireRecord mRecord;

    /**
     * With no views to store, the constructor only forwards its arguments to the superclass.
     */
    protected ItemBtExpireRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecord(@Nullable BTExpireRecord record);
}
