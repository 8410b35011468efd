/*
 * Holds the views of the help center screen: the included app bar and search bar bindings and one
 * list. It declares no bound variables.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Help center: a search bar over the list of help topics.
 */
public abstract class FragmentPersonalHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final LayoutSearchBinding layoutSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two included layouts arrive as their own bindings, so their inner views are reached
     * through appBar and layoutSearch.
     */
    protected FragmentPersonalHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            LayoutSearchBinding layoutSearch,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
    }
}
