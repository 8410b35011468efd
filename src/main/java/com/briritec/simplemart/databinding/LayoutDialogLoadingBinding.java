/*
 * Declares a binding with no view fields and no variables; it only passes the root and the field
 * count to the base class.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The loading dialog: only a root view.
 */
public abstract class LayoutDialogLoadingBinding extends ViewDataBinding {

    protected LayoutDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
