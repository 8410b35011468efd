/*
 * Binds a preorder add-on cell whose four final views are imageView, the llRemainingTime
 * container, labelText and txtRemainingTime. The CartAddonInfo model is given through
 * setCartAddonInfo and may be null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.CartAddonInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemProductPreorderAddonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayoutCompat llRemainingTime;

    /**
     * An AppCompatTextView, unlike txtRemainingTime, which is an AppTextView.
     */
    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppTextView txtRemainingTime;

    @Bindable
    protected CartAddonInfo cartAddonInfo;

    /**
     * Views are stored as passed. labelText and txtRemainingTime have different classes, so
     * swapping those two would not compile.
     */
    protected ItemProductPreorderAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView,
            LinearLayoutCompat llRemainingTime,
            AppCompatTextView labelText,
            AppTextView txtRemainingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.llRemainingTime = llRemainingTime;
        this.labelText = labelText;
        this.txtRemainingTime = txtRemainingTime;
    }

    public abstract void setCartAddonInfo(@Nullable CartAddonInfo cartAddonInfo);
}
