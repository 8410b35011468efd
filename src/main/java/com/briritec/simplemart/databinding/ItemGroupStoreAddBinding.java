/*
 * Binds a store list row. Its two views are captured once at construction and stay final. The
 * StoreInfo model can be replaced at any time through setStoreInfo, which a concrete subclass must
 * implement.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.StoreInfo;

public abstract class ItemGroupStoreAddBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView selectIconView;

    @NonNull
    public final LinearLayout llSelect;

    @Bindable
    protected StoreInfo storeInfo;

    protected ItemGroupStoreAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView selectIconView,
            LinearLayout llSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIconView = selectIconView;
        this.llSelect = llSelect;
    }

    public abstract void setStoreInfo(@Nullable StoreInfo storeInfo);
}
