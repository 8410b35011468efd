/*
 * Abstract binding for the store info layout. It holds the app bar and the cancel-order text view,
 * plus a bindable StoreInfo that a subclass applies through setStoreInfo and that getStoreInfo
 * reads back.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The store's name, phone and address, and the cancel-order text button (underlined).
 */
public abstract class FragmentOrderStoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnCancelOrder;

    @Bindable
    protected com.evnevo.app.data.StoreInfo mStoreInfo;

    protected FragmentOrderStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppTextView btnCancelOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCancelOrder = btnCancelOrder;
    }

    public abstract void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo storeInfo);

    @Nullable
    public com.evnevo.app.data.StoreInfo getStoreInfo() {
        return mStoreInfo;
    }
}
