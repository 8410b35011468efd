/*
 * Keeps the new-password page's app bar binding, confirm button and password input as public final
 * fields, stored once by the protected constructor. With no bindable variable, the screen reads
 * the input and handles the confirm click itself.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Setting a new password: the password input and confirm.
 */
public abstract class FragmentSetNewPasswordBinding extends ViewDataBinding {
    /**
     * Named commonAppBar, as on the registration form, not appBar.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnConfirm;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView etPassword;

    protected FragmentSetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar,
            com.evnevo.app.view.AppButton btnConfirm,
            com.evnevo.app.view.InputLayoutView etPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.btnConfirm = btnConfirm;
        this.etPassword = etPassword;
    }
}
