/*
 * Declares the registration form's binding. The protected constructor stores the app bar binding,
 * the next button, three input layouts, the scroll view and two texts in public final fields. A
 * bindable view model field is written by the generated subclass through setViewModel. Inputs on
 * the form that have no field here cannot be reached through this class.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Registration form: name, nickname, birthday, gender, area, password, promo code, the agreement
 * and next. The Impl keeps the view model in the field viewModel.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * Named commonAppBar rather than appBar, so code written against the other pages' appBar field
     * does not fit here.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnNext;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputBirthday;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputPassword;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputArea;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvAgreement;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvRegisterDesc;

    /**
     * Named viewModel rather than mViewModel. It is protected and has no getter here, so outside
     * code cannot read it back through this class.
     */
    @Bindable
    protected com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel;

    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar,
            com.evnevo.app.view.AppButton btnNext,
            com.evnevo.app.view.InputLayoutView inputBirthday,
            com.evnevo.app.view.InputLayoutView inputPassword,
            com.evnevo.app.view.InputLayoutView inputArea,
            androidx.core.widget.NestedScrollView scrollView,
            com.evnevo.app.view.AppTextView tvAgreement,
            com.evnevo.app.view.AppTextView tvRegisterDesc) {
        // The local field count from the subclass sizes the base class's table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAppBar = commonAppBar;
        this.btnNext = btnNext;
        this.inputBirthday = inputBirthday;
        this.inputPassword = inputPassword;
        this.inputArea = inputArea;
        this.scrollView = scrollView;
        this.tvAgreement = tvAgreement;
        this.tvRegisterDesc = tvRegisterDesc;
    }

    /**
     * The only way to set viewModel from outside, since the field is protected; null is allowed by
     * the annotation.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.login.viewmodel.RegisterViewModel viewModel);
}
