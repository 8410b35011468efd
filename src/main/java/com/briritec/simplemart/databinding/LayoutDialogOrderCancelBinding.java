/*
 * Declares the typed views of the order cancel dialog and a bindable Integer count that a concrete
 * binding renders. Callers read the views directly to wire up clicks and input, and they change
 * the selection through setCount, which the subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * The cancel/return reason dialog (DialogHelper.showOrderCancelDialog): five reasons, a free-text
 * reason, and count, the chosen reason (1 to 5, 0 for none), which selects that reason's mark.
 */
public abstract class LayoutDialogOrderCancelBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView btn1;
    @NonNull
    public final AppTextView btn2;
    @NonNull
    public final AppTextView btn3;
    @NonNull
    public final AppTextView btn4;
    @NonNull
    public final AppTextView btn5;
    @NonNull
    public final AppButton btnCancel;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppTextView btnReelect;
    /**
     * Free-text reason entry. Reading its text is left to the caller.
     */
    @NonNull
    public final AppCompatEditText editInput;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppTextView tvAddress;
    @NonNull
    public final AppTextView hintText;
    @NonNull
    public final AppTextView errorText;
    @NonNull
    public final AppTextView messageText;

    /**
     * Boxed, so it can be null, and null is what getCount returns before setCount runs.
     */
    @Bindable
    protected Integer mCount;

    /**
     * A subclass passes its mapped views by position, so this parameter order must match that
     * call. Reordering one side without the other would put views into the wrong fields.
     */
    protected LayoutDialogOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView btn1,
            AppTextView btn2,
            AppTextView btn3,
            AppTextView btn4,
            AppTextView btn5,
            AppButton btnCancel,
            AppCompatImageView btnClose,
            AppTextView btnReelect,
            AppCompatEditText editInput,
            NestedScrollView scrollView,
            AppTextView tvAddress,
            AppTextView hintText,
            AppTextView errorText,
            AppTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnReelect = btnReelect;
        this.editInput = editInput;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.hintText = hintText;
        this.errorText = errorText;
        this.messageText = messageText;
    }

    /**
     * Abstract, so the concrete binding can store the value and schedule its own view updates, in
     * the same way setItem does in the other dialog bindings.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }
}
