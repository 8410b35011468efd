/*
 * Abstract binding for the order list layout. It holds the app bar, recycler views for status
 * types and tags, the order list inside a SmartRefreshLayout, and a web view. It also keeps a
 * bindable OrderListViewModel that a subclass applies in setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Order list: a go-order web view or the normal list (status tabs, tags, refreshable orders).
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderStatusTypeRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;
    @NonNull
    public final android.webkit.WebView wv;

    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected com.evnevo.app.module.order.viewmodel.OrderListViewModel mViewModel;

    /**
     * The three RecyclerView arguments share a type, so a swap in the subclass's call would
     * compile and put the wrong list in a field.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.recyclerview.widget.RecyclerView orderStatusTypeRecyclerView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
            androidx.recyclerview.widget.RecyclerView tagsRecyclerView,
            android.webkit.WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.orderStatusTypeRecyclerView = orderStatusTypeRecyclerView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tagsRecyclerView = tagsRecyclerView;
        this.wv = wv;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.order.viewmodel.OrderListViewModel viewModel);

}
