/*
 * Declares the refund dialog's binding as four view fields fixed at construction: a close image, a
 * text link, the refund button and a list. There are no variables, so callers supply the list's
 * adapter and all click handling.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The refund dialog (DialogHelper.showRefundDialog): the order's products to pick, a help link, a
 * close icon and the refund button.
 */
public abstract class LayoutDialogOrderRefundBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppTextView btnDesc;
    @NonNull
    public final AppButton btnRefund;
    /**
     * Exposed bare; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected LayoutDialogOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnClose,
            AppTextView btnDesc,
            AppButton btnRefund,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDesc = btnDesc;
        this.btnRefund = btnRefund;
        this.recyclerView = recyclerView;
    }
}
