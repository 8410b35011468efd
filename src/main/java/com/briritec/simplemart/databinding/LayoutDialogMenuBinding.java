/*
 * Holds three text views as final fields and declares no variables, so callers set all text and
 * click handling.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppTextView;

/**
 * A menu dialog of two choices and a cancel button.
 */
public abstract class LayoutDialogMenuBinding extends ViewDataBinding {
    /**
     * All three are AppTextView, so the choices and the cancel action share one view type.
     */
    @NonNull
    public final AppTextView btnCancel;
    @NonNull
    public final AppTextView btnOne;
    @NonNull
    public final AppTextView btnTwo;

    protected LayoutDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView btnCancel,
            AppTextView btnOne,
            AppTextView btnTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
    }
}
