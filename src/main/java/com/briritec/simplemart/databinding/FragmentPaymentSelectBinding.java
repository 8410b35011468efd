/*
 * Holds the inflated views of the payment selection screen and three bound variables: a credit
 * input view model, a payment select view model and a direct-pay flag. A concrete subclass passes
 * the views to the constructor and implements the three setters. The getters only read the
 * protected fields, so each returns null until something assigns it. The credit input is a nested
 * binding, so its inner views are reached through layoutCreditInput.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Payment method selection: the payment list, the credit card input (shown for direct pay) and next.
 */
public abstract class FragmentPaymentSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final LayoutCreditInfoInputBinding layoutCreditInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayment;

    @Bindable
    protected com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel mCreditViewModel;

    @Bindable
    protected com.evnevo.app.module.checkout.viewmodel.PaymentSelectViewModel mPaymentViewModel;

    /**
     * Boxed rather than primitive, so null is a third state besides true and false; unboxing
     * getIsDirectPay() without a null check would throw.
     */
    @Bindable
    protected Boolean mIsDirectPay;

    /**
     * The base constructor takes the binding component, the root view and the number of observed
     * local fields; the four views are only stored.
     */
    protected FragmentPaymentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnNext,
            LayoutCreditInfoInputBinding layoutCreditInput,
            androidx.recyclerview.widget.RecyclerView rvPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.layoutCreditInput = layoutCreditInput;
        this.rvPayment = rvPayment;
    }

    /**
     * Abstract, so the concrete binding decides how the new value is recorded and when the layout
     * rebinds.
     */
    public abstract void setCreditViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel creditViewModel);

    @Nullable
    public com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel getCreditViewModel() {
        return mCreditViewModel;
    }

    public abstract void setPaymentViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.PaymentSelectViewModel paymentViewModel);

    @Nullable
    public com.evnevo.app.module.checkout.viewmodel.PaymentSelectViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }

    public abstract void setIsDirectPay(@Nullable Boolean isDirectPay);

    @Nullable
    public Boolean getIsDirectPay() {
        return mIsDirectPay;
    }
}
