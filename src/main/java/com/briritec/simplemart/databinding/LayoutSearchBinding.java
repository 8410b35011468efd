package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.base.SearchViewModel;

/**
 * The search bar: the text field two-way bound to the view model's search text, its hint and a
 * clear icon.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    @Bindable
    protected SearchViewModel mViewModel;

    protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
