/*
 * Binds one product record history row: a divider, a share-to-friend text view and the
 * BTProductRecordHistory it shows. That value is set through setProductRecordHistory, which a
 * subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTProductRecordHistory;

public abstract class ItemBtProductRecordHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout divider;

    /**
     * Kept as a public field so callers can reach the text view directly, for example to attach a
     * click listener.
     */
    @NonNull
    public final AppCompatTextView tvShareFriend;

    @Bindable
    protected BTProductRecordHistory mProductRecordHistory;

    protected ItemBtProductRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout divider,
            AppCompatTextView tvShareFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvShareFriend = tvShareFriend;
    }

    public abstract void setProductRecordHistory(@Nullable BTProductRecordHistory productRecordHistory);
}
