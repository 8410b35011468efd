/*
 * Declares the binding for a single-action dialog: a title text, a message text and one button,
 * set once at construction. There are no variables, so callers fill and wire the views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The one-button message dialog (DialogHelper.showMessageDialog's default layout).
 */
public abstract class LayoutDialogNetworkErrorBinding extends ViewDataBinding {
    /**
     * This is the only action view; there is no btnLeft here, unlike LayoutDialogBinding.
     */
    @NonNull
    public final AppButton btnRight;
    @NonNull
    public final AppTextView tvMessage;
    @NonNull
    public final AppTextView tvTitle;

    protected LayoutDialogNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnRight,
            AppTextView tvMessage,
            AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRight = btnRight;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
