/*
 * Abstract binding base for a share-detail user row. It holds one bindable BTUserInfo and exposes
 * a delete image button and a divider frame as final fields. The subclass implements
 * setBTUserInfo, and no getter is declared here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTUserInfo;

public abstract class ItemShareDetailUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnDel;

    @NonNull
    public final FrameLayout divider;

    @Bindable
    protected BTUserInfo mBTUserInfo;

    /**
     * Both views come from the inflated layout and stay fixed for the binding's lifetime.
     */
    protected ItemShareDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnDel,
            FrameLayout divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDel = btnDel;
        this.divider = divider;
    }

    public abstract void setBTUserInfo(@Nullable BTUserInfo bTUserInfo);
}
