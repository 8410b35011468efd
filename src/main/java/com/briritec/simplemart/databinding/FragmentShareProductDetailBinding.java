/*
 * Exposes the views of the single-product share screen as final fields and carries one detail view
 * model variable. The included app bar arrives as its own binding object rather than a plain view.
 * A subclass built for the inflated layout supplies every view through the constructor and
 * implements setViewModel. The getter reads the protected field directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Sharing one product: the product, a phone input to add a member, the members shared with and
 * next. The Impl keeps the view model in the field viewModel.
 */
public abstract class FragmentShareProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnAdd;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView input;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.evnevo.app.module.share.viewmodel.ShareProductDetailViewModel viewModel;

    /**
     * Each argument is a view or included binding already located in the inflated layout. Because
     * the fields are final, these references stay fixed for the life of the binding.
     */
    protected FragmentShareProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnAdd,
            com.evnevo.app.view.AppButton btnNext,
            com.evnevo.app.view.InputLayoutView input,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnAdd = btnAdd;
        this.btnNext = btnNext;
        this.input = input;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the concrete binding. Null is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.ShareProductDetailViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.share.viewmodel.ShareProductDetailViewModel getViewModel() {
        return viewModel;
    }
}
