/*
 * Declares the view references and bindable state of a transfer detail screen. The base
 * constructor receives each view found in the layout and stores it in a final field. The view
 * model and transfer type are held as bindable fields whose setters are left to a subclass. The
 * getters return whatever was last stored, or null if nothing was set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Transfer details: the products, the phone input (phone transfer) or the community section, the
 * transfer type and footer lines, and next.
 */
public abstract class FragmentTransferDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContainer;
    @NonNull
    public final android.widget.FrameLayout frameContent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTransferType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPhone;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFooter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFooter;

    @Bindable
    protected com.evnevo.app.module.share.viewmodel.TransferDetailViewModel mViewModel;

    @Bindable
    protected com.evnevo.app.data.TransferType mType;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes the observed-field slots the
     * subclass may register. The remaining arguments are stored as given.
     */
    protected FragmentTransferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnNext,
            androidx.appcompat.widget.LinearLayoutCompat layoutContainer,
            android.widget.FrameLayout frameContent,
            androidx.appcompat.widget.LinearLayoutCompat layoutTransferType,
            androidx.appcompat.widget.AppCompatTextView tvTitle,
            com.evnevo.app.view.InputLayoutView inputLayout,
            androidx.recyclerview.widget.RecyclerView rvItems,
            androidx.appcompat.widget.LinearLayoutCompat layoutPhone,
            android.widget.FrameLayout frameBottom,
            androidx.appcompat.widget.LinearLayoutCompat layoutFooter,
            androidx.appcompat.widget.AppCompatTextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.layoutContainer = layoutContainer;
        this.frameContent = frameContent;
        this.layoutTransferType = layoutTransferType;
        this.tvTitle = tvTitle;
        this.inputLayout = inputLayout;
        this.rvItems = rvItems;
        this.layoutPhone = layoutPhone;
        this.frameBottom = frameBottom;
        this.layoutFooter = layoutFooter;
        this.tvFooter = tvFooter;
    }

    /**
     * Abstract so that the concrete binding decides which dirty bit marks the change and when to
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferDetailViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.share.viewmodel.TransferDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel, for the transfer type kept in mType.
     */
    public abstract void setType(@Nullable com.evnevo.app.data.TransferType type);

    @Nullable
    public com.evnevo.app.data.TransferType getType() {
        return mType;
    }
}
