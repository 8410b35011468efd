/*
 * Binds one buy-and-take cart row with add and minus buttons, a count field, a divider and a
 * padding frame, plus a checked flag and the BTCartItem. A subclass supplies the views and
 * implements both setters. The view fields are public so callers can attach listeners to them.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTCartItem;

public abstract class ItemCartBuyTakeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final AppCompatImageView btnMinus;

    /**
     * The count is an editable text field, so its text can change apart from btnAdd and btnMinus;
     * nothing here keeps the two in step.
     */
    @NonNull
    public final AppCompatEditText etCount;

    @NonNull
    public final View line;

    @NonNull
    public final FrameLayout paddingLayout;

    @Bindable
    protected Boolean checked;

    @Bindable
    protected BTCartItem cartItem;

    protected ItemCartBuyTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAdd,
            AppCompatImageView btnMinus,
            AppCompatEditText etCount,
            View line,
            FrameLayout paddingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.etCount = etCount;
        this.line = line;
        this.paddingLayout = paddingLayout;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setCartItem(@Nullable BTCartItem cartItem);
}
