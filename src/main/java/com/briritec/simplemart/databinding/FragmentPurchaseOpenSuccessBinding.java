package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Group opened: the page after a successful group-buy checkout (its screen is not in the app yet).
 */
public abstract class FragmentPurchaseOpenSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;

    protected FragmentPurchaseOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
}
