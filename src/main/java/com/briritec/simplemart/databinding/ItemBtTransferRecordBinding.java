/*
 * Binds one transfer record row: a RoundableLayout serial button, the BTTransferRecord shown and a
 * TransferType value. Each variable has its own setter left to a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTTransferRecord;
import com.evnevo.app.data.TransferType;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public abstract class ItemBtTransferRecordBinding extends ViewDataBinding {
    @NonNull
    public final RoundableLayout serialBtn;

    /**
     * The two bindable values are set independently, so the row may hold a type and a record from
     * separate calls.
     */
    @Bindable
    protected TransferType mTransferType;

    @Bindable
    protected BTTransferRecord mTransferRecord;

    protected ItemBtTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundableLayout serialBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serialBtn = serialBtn;
    }

    public abstract void setTransferType(@Nullable TransferType transferType);

    public abstract void setTransferRecord(@Nullable BTTransferRecord transferRecord);
}
