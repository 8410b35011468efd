/*
 * Exposes the SMS verification screen's views: an app bar binding, the title, description, phone
 * and error texts, a verification code view, a resend button and a next button. It declares no
 * variables, so all view content is set through these fields by calling code. A concrete subclass
 * supplies each view through the constructor.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * SMS verification: the title, description and phone, the code boxes with their error notice,
 * the resend button and next.
 */
public abstract class FragmentVerifyCodeInputBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final com.evnevo.app.view.AppButton btnVerifyCode;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDesc;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvErrorNotice;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvPhone;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTitle;
    /**
     * Code-entry view from the shared commons view package. Reading and clearing the entered
     * digits goes through this view, not through this binding.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.view.VerificationCodeView verifyCodeView;

    /**
     * Parameters follow this declared order, not the order of the views in the layout. Four of
     * them share the AppTextView type, so a mix-up would compile silently.
     */
    protected FragmentVerifyCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnNext,
            com.evnevo.app.view.AppButton btnVerifyCode,
            com.evnevo.app.view.AppTextView tvDesc,
            com.evnevo.app.view.AppTextView tvErrorNotice,
            com.evnevo.app.view.AppTextView tvPhone,
            com.evnevo.app.view.AppTextView tvTitle,
            com.evnevo.android.booster.commons.view.VerificationCodeView verifyCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.btnVerifyCode = btnVerifyCode;
        this.tvDesc = tvDesc;
        this.tvErrorNotice = tvErrorNotice;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
        this.verifyCodeView = verifyCodeView;
    }
}
