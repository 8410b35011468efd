/*
 * Binds one product record row with a history button and a nested RecyclerView, and holds the
 * BTProductRecord set through setProductRecord, which a subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.data.BTProductRecord;

public abstract class ItemBtProductRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat btnHistory;

    /**
     * Only the RecyclerView reference is stored. Nothing here sets its adapter, so that is left to
     * the code using the binding.
     */
    @NonNull
    public final RecyclerView rv;

    @Bindable
    protected BTProductRecord mProductRecord;

    protected ItemBtProductRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat btnHistory,
            RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
        this.rv = rv;
    }

    public abstract void setProductRecord(@Nullable BTProductRecord productRecord);
}
