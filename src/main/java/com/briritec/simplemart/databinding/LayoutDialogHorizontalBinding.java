/*
 * Declares the binding for a message dialog with an icon, a title, a message and two full buttons.
 * All five views are fixed at construction, and callers fill them because there are no variables.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The message dialog with its two buttons side by side (DialogHelper.showHorizontalDialog).
 */
public abstract class LayoutDialogHorizontalBinding extends ViewDataBinding {
    /**
     * Unlike LayoutDialogBinding, both actions here are AppButton, so they share one view type.
     */
    @NonNull
    public final AppButton btnLeft;
    @NonNull
    public final AppButton btnRight;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppTextView tvMessage;
    @NonNull
    public final AppTextView tvTitle;

    /**
     * Parameters follow field-name order.
     */
    protected LayoutDialogHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnLeft,
            AppButton btnRight,
            AppCompatImageView ivIcon,
            AppTextView tvMessage,
            AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
