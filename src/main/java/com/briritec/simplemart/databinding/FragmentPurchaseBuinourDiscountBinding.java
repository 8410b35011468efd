/*
 * Holds the views of this group-activity screen: the included app bar binding and one list. It
 * declares no bound variables.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Group activities at a shelf: the list of group-buy activities.
 */
public abstract class FragmentPurchaseBuinourDiscountBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The list adapter is attached from outside, since this class only stores the two views.
     */
    protected FragmentPurchaseBuinourDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }
}
