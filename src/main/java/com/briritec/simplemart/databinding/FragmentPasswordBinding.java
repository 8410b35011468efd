/*
 * Abstract binding that holds the password layout's app bar, input view and three action views. It
 * declares no bindable variable, and the views are final, set once through the constructor.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Login password page: the password input, next, forgot-password and biometric-login buttons.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnForgetPassword;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnTouchID;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputPassword;

    /**
     * Parameters follow alphabetical field order. The subclass must pass them in this order even
     * though their layout slots differ.
     */
    protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppTextView btnForgetPassword,
            com.evnevo.app.view.AppButton btnNext,
            com.evnevo.app.view.AppTextView btnTouchID,
            com.evnevo.app.view.InputLayoutView inputPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnForgetPassword = btnForgetPassword;
        this.btnNext = btnNext;
        this.btnTouchID = btnTouchID;
        this.inputPassword = inputPassword;
    }
}
