/*
 * Declares the image, text and button of the shared empty view, which a concrete subclass supplies
 * once through the protected constructor. The class declares no bindable variables, so the image,
 * text and button are set through these fields rather than by binding expressions.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The empty view of the lists (UiHelpers showEmptyView): an image, a text and an optional button.
 */
public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final AppButton btnEmpty;
    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final AppTextView tvEmpty;

    protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppButton btnEmpty,
            AppCompatImageView ivEmpty,
            AppTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmpty = btnEmpty;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }
}
