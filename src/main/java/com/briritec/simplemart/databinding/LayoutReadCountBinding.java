/*
 * Declares the cart and notification count labels of the header, plus a bindable view model. A
 * concrete subclass passes the labels in through the protected constructor and implements
 * setViewModel to hand the model to the binding. This class has no getter for the model.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.base.ReadCountViewModel;

/**
 * The header buttons with their badges (share, filter, sort, setting, search, notification, cart...)
 * that ReadCountViewModel shows, hides and counts for.
 */
public abstract class LayoutReadCountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cartCountLabel;
    @NonNull
    public final AppCompatTextView pushCountLabel;

    /**
     * Null until a subclass assigns it, because this class never writes it.
     */
    @Bindable
    protected ReadCountViewModel mViewModel;

    protected LayoutReadCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView cartCountLabel,
            AppCompatTextView pushCountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartCountLabel = cartCountLabel;
        this.pushCountLabel = pushCountLabel;
    }

    public abstract void setViewModel(@Nullable ReadCountViewModel viewModel);
}
