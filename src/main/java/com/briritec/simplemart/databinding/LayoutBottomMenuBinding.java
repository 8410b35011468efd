/*
 * Declares the binding for the bottom tab bar: it exposes the home label and takes a MainViewModel
 * through setViewModel, which a subclass implements.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.module.MainViewModel;

/**
 * The bottom tab bar of MainActivity: six tabs, the selected one (MainViewModel.selectedTab)
 * marked.
 */
public abstract class LayoutBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelHome;

    @Bindable
    protected MainViewModel mViewModel;

    protected LayoutBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView labelHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelHome = labelHome;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
