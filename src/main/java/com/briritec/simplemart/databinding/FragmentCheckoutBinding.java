package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Holds the checkout views and bindable values. Subclasses implement the setters and decide which
 * views each value updates.
 */
public abstract class FragmentCheckoutBinding extends androidx.databinding.ViewDataBinding {

    // bindable variables
    @androidx.databinding.Bindable
    public com.evnevo.app.data.CartType mCartType;
    @androidx.databinding.Bindable
    public java.lang.Number mAmount;
    @androidx.databinding.Bindable
    public java.lang.Boolean mAgreed;
    @androidx.databinding.Bindable
    public java.lang.String mCouponCode;
    @androidx.databinding.Bindable
    public java.lang.String mRemarkText;
    @androidx.databinding.Bindable
    public com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel mViewModel;
    // views
    @androidx.annotation.NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @androidx.annotation.NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCartSummary;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPayment;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llShipping;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llTotal;
    @androidx.annotation.NonNull
    public final com.evnevo.app.view.AppButton btnCheckout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCoupon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llInvoice;
    @androidx.annotation.NonNull
    public final tech.velreto.tpdirect.api.TPDForm tpdForm;
    @androidx.annotation.NonNull
    public final android.widget.EditText etInput;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPayMethod;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCardInfo;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @androidx.annotation.NonNull
    public final com.evnevo.app.view.AppTextView tvTotal;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @androidx.annotation.NonNull
    public final com.evnevo.app.view.AppTextView tvPrice;
    @androidx.annotation.NonNull
    public final com.evnevo.app.view.AppTextView tvNotice;
    @androidx.annotation.NonNull
    public final com.evnevo.app.view.AppTextView tvDiscount;
    @androidx.annotation.NonNull
    public final com.evnevo.app.view.AppTextView tvShipping;
    @androidx.annotation.NonNull
    public final android.webkit.WebView wvTerms;

    /**
     * The order of the view parameters is fixed. A subclass passes views from its bindings array
     * in exactly this order.
     */
    public FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar, com.google.android.material.checkbox.MaterialCheckBox checkBox, androidx.appcompat.widget.LinearLayoutCompat llCartSummary, androidx.appcompat.widget.LinearLayoutCompat llPayment, androidx.appcompat.widget.LinearLayoutCompat llShipping, androidx.appcompat.widget.LinearLayoutCompat llTotal, com.evnevo.app.view.AppButton btnCheckout, androidx.appcompat.widget.LinearLayoutCompat llCoupon, androidx.appcompat.widget.LinearLayoutCompat llInvoice, tech.velreto.tpdirect.api.TPDForm tpdForm, android.widget.EditText etInput, androidx.appcompat.widget.LinearLayoutCompat llPayMethod, androidx.appcompat.widget.LinearLayoutCompat llCardInfo, androidx.recyclerview.widget.RecyclerView rvItems, com.evnevo.app.view.AppTextView tvTotal, androidx.appcompat.widget.AppCompatTextView tvTitle, com.evnevo.app.view.AppTextView tvPrice, com.evnevo.app.view.AppTextView tvNotice, com.evnevo.app.view.AppTextView tvDiscount, com.evnevo.app.view.AppTextView tvShipping, android.webkit.WebView wvTerms) {
        // _localFieldCount sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkBox = checkBox;
        this.llCartSummary = llCartSummary;
        this.llPayment = llPayment;
        this.llShipping = llShipping;
        this.llTotal = llTotal;
        this.btnCheckout = btnCheckout;
        this.llCoupon = llCoupon;
        this.llInvoice = llInvoice;
        this.tpdForm = tpdForm;
        this.etInput = etInput;
        this.llPayMethod = llPayMethod;
        this.llCardInfo = llCardInfo;
        this.rvItems = rvItems;
        this.tvTotal = tvTotal;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvNotice = tvNotice;
        this.tvDiscount = tvDiscount;
        this.tvShipping = tvShipping;
        this.wvTerms = wvTerms;
    }
    /**
     * Each implementation stores its value and flags the views that depend on it for rebinding.
     */
    public abstract void setCartType(@Nullable com.evnevo.app.data.CartType CartType);
    public abstract void setAmount(@Nullable java.lang.Number Amount);
    public abstract void setAgreed(@Nullable java.lang.Boolean Agreed);
    public abstract void setCouponCode(@Nullable java.lang.String CouponCode);
    public abstract void setRemarkText(@Nullable java.lang.String RemarkText);
    public abstract void setViewModel(@Nullable com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel ViewModel);
}
