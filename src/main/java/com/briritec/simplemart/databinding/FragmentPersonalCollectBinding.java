/*
 * Holds the views of the collections screen and one bound view model. The four lists are plain
 * RecyclerView fields, so their adapters and data are attached from outside. getViewModel reads
 * the field directly and returns null until it is assigned.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * My collections: four tabs (buy-take, preorder, discount, group), each with its own list.
 */
public abstract class FragmentPersonalCollectBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView buyTakeRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiscount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView groupRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRecyclerView;

    /**
     * Unlike the other bindings, this field has no m prefix; the getter below depends on this
     * exact name.
     */
    @Bindable
    protected com.evnevo.app.module.personal.viewmodel.MyCollectViewModel viewModel;

    /**
     * All four lists have the same RecyclerView type, so the order of these arguments alone
     * decides which list lands in which field.
     */
    protected FragmentPersonalCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.recyclerview.widget.RecyclerView buyTakeRecyclerView,
            androidx.recyclerview.widget.RecyclerView rvDiscount,
            androidx.recyclerview.widget.RecyclerView groupRecyclerView,
            androidx.recyclerview.widget.RecyclerView productRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buyTakeRecyclerView = buyTakeRecyclerView;
        this.rvDiscount = rvDiscount;
        this.groupRecyclerView = groupRecyclerView;
        this.productRecyclerView = productRecyclerView;
    }

    public abstract void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.MyCollectViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.personal.viewmodel.MyCollectViewModel getViewModel() {
        return viewModel;
    }
}
