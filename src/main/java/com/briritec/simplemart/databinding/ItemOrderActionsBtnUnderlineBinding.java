/*
 * Binds an underlined order action whose view is an AppCompatTextView rather than an AppButton. It
 * carries the same bindable String label as the button variants.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderActionsBtnUnderlineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The setter name matches the two button bindings, though the three classes share no common
     * type beyond ViewDataBinding; null is accepted.
     */
    @Bindable
    protected String buttonText;

    protected ItemOrderActionsBtnUnderlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setButtonText(@Nullable String buttonText);
}
