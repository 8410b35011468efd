/*
 * Declares the single text view of an order product's activity tag, which a concrete subclass
 * supplies once through the protected constructor. No bindable variables are declared, so its text
 * and colours are set on txtActivityName directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppTextView;

/**
 * One activity tag of an order's product (OrderRefundProductAdapter inflates and colours it).
 */
public abstract class LayoutOrderDetailTagBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView txtActivityName;

    protected LayoutOrderDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView txtActivityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtActivityName = txtActivityName;
    }
}
