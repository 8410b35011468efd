/*
 * Declares the view references and the two bindable variables of the transfer-success layout. The
 * generated subclass fills every view field once through the constructor and decides how variable
 * changes reach the views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Transfer done: who, when, how much and the serial number, with copy, share, record, transfer
 * again and my-product actions.
 */
public abstract class FragmentTransferSuccessBinding extends ViewDataBinding {
    /**
     * Binding of the included common app bar, kept as a field so the subclass can invalidate,
     * execute and pass the lifecycle owner to it.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final android.widget.FrameLayout btnCopy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnMyProduct;
    @NonNull
    public final android.widget.FrameLayout btnRecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRecordIcn;
    @NonNull
    public final android.widget.FrameLayout btnShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnShareIcn;
    @NonNull
    public final android.widget.FrameLayout btnTrans;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serialNumberText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView transferAmountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView transferDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView transferMemberText;

    /**
     * Model stored by setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel mViewModel;

    /**
     * Type that the subclass compares with PHONE and COMMUNITY to pick the result text and the
     * visible detail row.
     */
    @Bindable
    protected com.evnevo.app.data.TransferType mTransferType;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks (1, for the app bar
     * alone). Each view argument is stored exactly as given.
     */
    protected FragmentTransferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            android.widget.FrameLayout btnCopy,
            androidx.appcompat.widget.AppCompatTextView btnMyProduct,
            android.widget.FrameLayout btnRecord,
            androidx.appcompat.widget.AppCompatImageView btnRecordIcn,
            android.widget.FrameLayout btnShare,
            androidx.appcompat.widget.AppCompatImageView btnShareIcn,
            android.widget.FrameLayout btnTrans,
            androidx.appcompat.widget.AppCompatTextView serialNumberText,
            androidx.appcompat.widget.AppCompatTextView transferAmountText,
            androidx.appcompat.widget.AppCompatTextView transferDateText,
            androidx.appcompat.widget.AppCompatTextView transferMemberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnCopy = btnCopy;
        this.btnMyProduct = btnMyProduct;
        this.btnRecord = btnRecord;
        this.btnRecordIcn = btnRecordIcn;
        this.btnShare = btnShare;
        this.btnShareIcn = btnShareIcn;
        this.btnTrans = btnTrans;
        this.serialNumberText = serialNumberText;
        this.transferAmountText = transferAmountText;
        this.transferDateText = transferDateText;
        this.transferMemberText = transferMemberText;
    }

    /**
     * Whether setting the model schedules a rebind is left to the implementation.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel viewModel);

    /**
     * Returns the last stored value, with no rebind side effect.
     */
    @Nullable
    public com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the subclass this marks the type dirty, notifies variable id 59 and requests a rebind.
     */
    public abstract void setTransferType(@Nullable com.evnevo.app.data.TransferType transferType);

    @Nullable
    public com.evnevo.app.data.TransferType getTransferType() {
        return mTransferType;
    }
}
