/*
 * Base binding for the splash layout, with no view fields and no variables. Its constructor only
 * forwards its three arguments.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The splash page: one empty frame.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
