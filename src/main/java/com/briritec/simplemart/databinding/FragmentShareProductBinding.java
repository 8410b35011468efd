/*
 * Holds the views of the shareable-products layout, one button and one list, plus a single share
 * view model variable. The layout-specific subclass passes the found views into the constructor
 * and implements setViewModel. getViewModel returns the mViewModel field as it stands, so it can
 * be null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Products to share: the product list and the add button.
 */
public abstract class FragmentShareProductBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.app.view.AppButton btnAdd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.evnevo.app.module.share.viewmodel.ShareProductViewModel mViewModel;

    protected FragmentShareProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.app.view.AppButton btnAdd,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.ShareProductViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.share.viewmodel.ShareProductViewModel getViewModel() {
        return mViewModel;
    }
}
