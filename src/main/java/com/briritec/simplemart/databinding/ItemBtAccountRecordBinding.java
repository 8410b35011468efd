/*
 * Binds one account record row. It holds the collapsed FrameLayout and three bindable values: the
 * record plus expanded and cancellable flags, each set through its own setter left to a subclass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTAccountRecord;

public abstract class ItemBtAccountRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout collapsedFrame;

    /**
     * The flags are boxed Booleans, so null can be passed and is distinct from false.
     */
    @Bindable
    protected Boolean mExpanded;

    @Bindable
    protected BTAccountRecord mRecord;

    @Bindable
    protected Boolean mCancellable;

    protected ItemBtAccountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout collapsedFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedFrame = collapsedFrame;
    }

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setRecord(@Nullable BTAccountRecord record);

    public abstract void setCancellable(@Nullable Boolean cancellable);
}
