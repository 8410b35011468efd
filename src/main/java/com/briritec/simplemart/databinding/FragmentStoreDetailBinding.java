/*
 * Exposes the views of a store detail screen, an app bar binding, three text-view actions and a
 * favourite checkbox. It has one store info variable, which an abstract setter writes and a getter
 * returns as is. The concrete binding passes the views into the constructor in the declared order.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A store: its name, address, phone and LINE links, and the favourite check.
 */
public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
    /**
     * Named commonAppBar here, where other screens call the same binding type appBar.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnAddLine;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnAddress;
    /**
     * A Material checkbox whose checked state is held by the view itself. This class keeps no
     * separate flag for it.
     */
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox btnLikeCheck;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnPhone;

    /**
     * Store data variable. getStoreInfo returns it unchanged, null until something assigns it.
     */
    @Bindable
    protected com.evnevo.app.data.StoreInfo mStoreInfo;

    protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar,
            com.evnevo.app.view.AppTextView btnAddLine,
            com.evnevo.app.view.AppTextView btnAddress,
            com.google.android.material.checkbox.MaterialCheckBox btnLikeCheck,
            com.evnevo.app.view.AppTextView btnPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.btnAddLine = btnAddLine;
        this.btnAddress = btnAddress;
        this.btnLikeCheck = btnLikeCheck;
        this.btnPhone = btnPhone;
    }

    /**
     * Implemented by the concrete binding and accepts null.
     */
    public abstract void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo storeInfo);

    @Nullable
    public com.evnevo.app.data.StoreInfo getStoreInfo() {
        return mStoreInfo;
    }
}
