/*
 * Declares the binding of the message dialog as five view fields fixed at construction: an icon,
 * the title and message texts, a main button and a second text-styled action. There are no
 * variables, so callers fill and wire the views directly.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The default message dialog (DialogHelper.showCustom): icon, title, message, a button and a link
 * below it, which DialogHelper finds by id.
 */
public abstract class LayoutDialogBinding extends ViewDataBinding {
    /**
     * btnLeft is an AppTextView while btnRight is an AppButton, so the two actions differ in view
     * type.
     */
    @NonNull
    public final AppTextView btnLeft;
    @NonNull
    public final AppButton btnRight;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppTextView tvMessage;
    @NonNull
    public final AppTextView tvTitle;

    /**
     * Parameters follow field-name order, not binding-slot order; the subclass maps each slot to
     * its parameter.
     */
    protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView btnLeft,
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
