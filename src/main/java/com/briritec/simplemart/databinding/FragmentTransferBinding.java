/*
 * Exposes the product transfer screen's two action buttons, the product list and a select-all
 * area, with one transfer view model variable. The variable can only be written through the
 * abstract setter, because no getter is declared.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Transfer products: the products (select all), and transfer by phone or to the community.
 */
public abstract class FragmentTransferBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.app.view.AppButton btnCommunity;
    @NonNull
    public final com.evnevo.app.view.AppButton btnPhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Select-all is a FrameLayout, not a checkbox. Any selection state lives outside this class.
     */
    @NonNull
    public final android.widget.FrameLayout btnSelectAll;

    @Bindable
    protected com.evnevo.app.module.share.viewmodel.TransferViewModel mViewModel;

    protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.app.view.AppButton btnCommunity,
            com.evnevo.app.view.AppButton btnPhone,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.FrameLayout btnSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommunity = btnCommunity;
        this.btnPhone = btnPhone;
        this.recyclerView = recyclerView;
        this.btnSelectAll = btnSelectAll;
    }

    /**
     * Implemented by the concrete binding. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferViewModel viewModel);
}
