/*
 * Abstract binding for the payment result layout. It holds the app bar, a next button, title and
 * description texts and a separate pair of cancel texts, plus a bindable Boolean that a subclass
 * applies through setCancelled.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Payment failed or cancelled: the fail texts or the cancel texts, by the cancelled flag.
 */
public abstract class FragmentPaymentFailBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCancelDesc;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCancelText;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDesc;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTitle;

    /**
     * A boxed Boolean, so it has three states: null before setCancelled is called, then true or
     * false. Code that unboxes it must allow for null.
     */
    @Bindable
    protected Boolean mCancelled;

    /**
     * The four AppTextView arguments share a type, so argument order alone decides which field
     * gets which text view.
     */
    protected FragmentPaymentFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnNext,
            com.evnevo.app.view.AppTextView tvCancelDesc,
            com.evnevo.app.view.AppTextView tvCancelText,
            com.evnevo.app.view.AppTextView tvDesc,
            com.evnevo.app.view.AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.tvCancelDesc = tvCancelDesc;
        this.tvCancelText = tvCancelText;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public abstract void setCancelled(@Nullable Boolean cancelled);
}
