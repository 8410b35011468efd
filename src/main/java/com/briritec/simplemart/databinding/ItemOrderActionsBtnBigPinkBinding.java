/*
 * Binds a large pink order action button. Its label is a bindable String and its AppButton is kept
 * as a final field.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;

public abstract class ItemOrderActionsBtnBigPinkBinding extends ViewDataBinding {
    @NonNull
    public final AppButton button;

    /**
     * Null until setButtonText runs, and null is also an accepted argument.
     */
    @Bindable
    protected String buttonText;

    protected ItemOrderActionsBtnBigPinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setButtonText(@Nullable String buttonText);
}
