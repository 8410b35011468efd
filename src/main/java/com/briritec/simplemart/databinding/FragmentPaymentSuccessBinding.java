/*
 * Holds the views of the payment success screen: one included app bar, four buttons and five text
 * views. It declares no bound variables, so text and click handling for these views must be set
 * from outside through the public fields.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Payment succeeded: price, title, date, points, an underlined status text and the next-step buttons.
 */
public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnGroupOrder;
    @NonNull
    public final com.evnevo.app.view.AppButton btnGroupShare;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final com.evnevo.app.view.AppTextView statusText;
    @NonNull
    public final com.evnevo.app.view.AppButton btnPreorder;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDate;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvPoint;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvPrice;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTitle;

    /**
     * Several parameters share the AppButton or AppTextView type, so the caller must pass views in
     * exactly this order; swapping two of the same type would still compile but wire the wrong
     * views.
     */
    protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnGroupOrder,
            com.evnevo.app.view.AppButton btnGroupShare,
            com.evnevo.app.view.AppButton btnNext,
            com.evnevo.app.view.AppTextView statusText,
            com.evnevo.app.view.AppButton btnPreorder,
            com.evnevo.app.view.AppTextView tvDate,
            com.evnevo.app.view.AppTextView tvPoint,
            com.evnevo.app.view.AppTextView tvPrice,
            com.evnevo.app.view.AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnGroupOrder = btnGroupOrder;
        this.btnGroupShare = btnGroupShare;
        this.btnNext = btnNext;
        this.statusText = statusText;
        this.btnPreorder = btnPreorder;
        this.tvDate = tvDate;
        this.tvPoint = tvPoint;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
