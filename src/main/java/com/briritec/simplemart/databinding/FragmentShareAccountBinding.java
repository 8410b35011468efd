/*
 * Declares the share-account binding. The protected constructor stores seven views in public final
 * fields, and a bindable view model is set by the generated subclass through setViewModel and
 * returned by getViewModel. It has no app bar field, and among these pages it is the only one with
 * a view model getter.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Share account page: the accounts shared with (select all, batch delete, cancel in edit mode),
 * the products shared, and the add button.
 */
public abstract class FragmentShareAccountBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.app.view.AppButton btnAdd;
    @NonNull
    public final android.widget.FrameLayout btnBatchDel;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat cancelBtn;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat selectAllBtn;
    /**
     * There are two lists: userRv for the accounts and productRv for the products, and each needs
     * its own adapter from the screen.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRv;
    @NonNull
    public final android.widget.FrameLayout selectBtn;

    /**
     * Written only through the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected com.evnevo.app.module.share.viewmodel.ShareAccountViewModel mViewModel;

    protected FragmentShareAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.app.view.AppButton btnAdd,
            android.widget.FrameLayout btnBatchDel,
            androidx.appcompat.widget.LinearLayoutCompat cancelBtn,
            androidx.appcompat.widget.LinearLayoutCompat selectAllBtn,
            androidx.recyclerview.widget.RecyclerView userRv,
            androidx.recyclerview.widget.RecyclerView productRv,
            android.widget.FrameLayout selectBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnBatchDel = btnBatchDel;
        this.cancelBtn = cancelBtn;
        this.selectAllBtn = selectAllBtn;
        this.userRv = userRv;
        this.productRv = productRv;
        this.selectBtn = selectBtn;
    }

    /**
     * Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.ShareAccountViewModel viewModel);

    /**
     * Returns the last value stored through the subclass, or null before any was set.
     */
    @Nullable
    public com.evnevo.app.module.share.viewmodel.ShareAccountViewModel getViewModel() {
        return mViewModel;
    }
}
