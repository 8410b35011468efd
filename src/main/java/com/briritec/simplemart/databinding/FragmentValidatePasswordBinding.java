/*
 * Exposes the password confirmation screen's app bar binding, explanatory text, password input and
 * confirm button as final fields, and declares no variables.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Password check before a sensitive action: the explanation, the password input and confirm.
 */
public abstract class FragmentValidatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnConfirm;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView etPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtContent;

    /**
     * The argument order is app bar, button, input, then text. The subclass must pass its mapped
     * views in that order, or the casts it makes will be wrong.
     */
    protected FragmentValidatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnConfirm,
            com.evnevo.app.view.InputLayoutView etPassword,
            androidx.appcompat.widget.AppCompatTextView txtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnConfirm = btnConfirm;
        this.etPassword = etPassword;
        this.txtContent = txtContent;
    }
}
