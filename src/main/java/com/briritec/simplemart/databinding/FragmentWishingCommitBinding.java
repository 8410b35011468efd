/*
 * Holds the view references and bound view model for a wish-submitting form. A subclass passes the
 * root view and five child views to the constructor, which stores them in public final fields that
 * callers use directly. The subclass also implements setViewModel to attach a
 * WishingCommitViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Wish form: title, name, phone, email and content inputs, and send. The Impl keeps the view
 * model in the field viewModel.
 */
public abstract class FragmentWishingCommitBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView phoneLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contentEdit;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView emailInput;
    @NonNull
    public final com.evnevo.app.view.AppButton sendOutBtn;

    @Bindable
    protected com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel;

    protected FragmentWishingCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.InputLayoutView phoneLayout,
            androidx.appcompat.widget.AppCompatEditText contentEdit,
            com.evnevo.app.view.InputLayoutView emailInput,
            com.evnevo.app.view.AppButton sendOutBtn) {
        // The super call must come first; it takes the binding component, the root view and the
        // count of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.phoneLayout = phoneLayout;
        this.contentEdit = contentEdit;
        this.emailInput = emailInput;
        this.sendOutBtn = sendOutBtn;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.WishingCommitViewModel viewModel);
}
