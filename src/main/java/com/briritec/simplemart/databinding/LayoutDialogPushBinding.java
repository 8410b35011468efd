/*
 * Declares the binding for a two-action dialog with an icon, a title and a message. Its six views
 * are fixed at construction and there are no variables, so callers fill the text and handle both
 * actions.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppTextView;

/**
 * The push-permission dialog (DialogHelper.showPushPermission): icon, title, message and two
 * text buttons split by a divider.
 */
public abstract class LayoutDialogPushBinding extends ViewDataBinding {
    /**
     * Both actions are AppTextView, unlike the AppButton actions of the horizontal dialog.
     */
    @NonNull
    public final AppTextView btnLeft;
    @NonNull
    public final AppTextView btnRight;
    /**
     * Typed as a plain View, and the binding never changes it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppTextView tvMessage;
    @NonNull
    public final AppTextView tvTitle;

    protected LayoutDialogPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView btnLeft,
            AppTextView btnRight,
            View divider,
            AppCompatImageView ivIcon,
            AppTextView tvMessage,
            AppTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
