/*
 * Binds one row of a string list: a text view plus a hidden flag set through setHidden, which a
 * subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppTextView;

public abstract class ItemCommonStringListBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView tvText;

    /**
     * Only the flag is bindable here; the text shown in tvText has no variable in this class.
     */
    @Bindable
    protected Boolean mHidden;

    protected ItemCommonStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    public abstract void setHidden(@Nullable Boolean hidden);
}
