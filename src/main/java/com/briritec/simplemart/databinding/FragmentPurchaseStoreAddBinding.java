/*
 * Gives the add-favourite-store screen typed access to its views. The included app bar and search
 * layout are held as bindings of their own, and the rest as plain views. A generated subclass
 * looks up each view and passes it to the protected constructor, which stores it in a public final
 * field. No bindable variable is declared, so the screen sets the list adapter and the listeners
 * itself.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Adding a favourite store: search, the group delivery info, the refreshable store list and submit.
 */
public abstract class FragmentPurchaseStoreAddBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    @NonNull
    public final android.widget.RelativeLayout searchContainer;
    /**
     * An included layout, so its own views are reached through this nested binding rather than
     * through fields of this class.
     */
    @NonNull
    public final LayoutSearchBinding layoutSearch;
    /**
     * Typed as a plain View, so only generic View calls such as visibility are available on it.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llGroupDeliveryInfo;
    @NonNull
    public final android.widget.RelativeLayout relGroupDelivery;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    protected FragmentPurchaseStoreAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.AppCompatTextView submitButton,
            android.widget.RelativeLayout searchContainer,
            LayoutSearchBinding layoutSearch,
            android.view.View line,
            androidx.appcompat.widget.LinearLayoutCompat llGroupDeliveryInfo,
            android.widget.RelativeLayout relGroupDelivery,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        // The local field count comes from the generated subclass and sizes the base class's table
        // of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.searchContainer = searchContainer;
        this.layoutSearch = layoutSearch;
        this.line = line;
        this.llGroupDeliveryInfo = llGroupDeliveryInfo;
        this.relGroupDelivery = relGroupDelivery;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
