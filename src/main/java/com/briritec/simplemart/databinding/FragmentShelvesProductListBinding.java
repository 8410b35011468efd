/*
 * Exposes the views of a shelf's product list screen: four RecyclerViews for top items, top tabs,
 * levels and products, plus a category list, a banner pager inside a banner container and a nested
 * read-count binding. It takes two variables, a shelf name string and a view model. Both are set
 * only through abstract setters, since no getters are declared here. The concrete binding supplies
 * every view in constructor order.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Products of a shelf: its name, the top products and tabs, banner, levels, categories and
 * products.
 */
public abstract class FragmentShelvesProductListBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBanner;
    /**
     * A nested binding object from the same package, not a view. Its own views are reached through
     * this field.
     */
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView levelRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRecyclerView;
    /**
     * Banner pager from a third-party banner library. It lives inside layoutBanner, which is
     * exposed separately.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager shelvesBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topTabRecyclerView;

    /**
     * Plain String variable, which may be null. No getter exists, so only subclasses or
     * same-package code read it.
     */
    @Bindable
    protected String mShelvesName;

    /**
     * View model variable. Like the name, it is written only through its abstract setter.
     */
    @Bindable
    protected com.evnevo.app.module.shelves.viewmodel.ShelvesProductListViewModel mViewModel;

    /**
     * Nine views and bindings in a fixed order that the subclass must follow exactly. Swapping two
     * RecyclerView arguments would still compile and bind the wrong lists.
     */
    protected FragmentShelvesProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.recyclerview.widget.RecyclerView categoryRecyclerView,
            androidx.appcompat.widget.LinearLayoutCompat layoutBanner,
            LayoutReadCountBinding layoutReadCount,
            androidx.recyclerview.widget.RecyclerView levelRecyclerView,
            androidx.recyclerview.widget.RecyclerView productRecyclerView,
            com.zhpan.bannerview.BannerViewPager shelvesBanner,
            androidx.recyclerview.widget.RecyclerView topRecyclerView,
            androidx.recyclerview.widget.RecyclerView topTabRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.categoryRecyclerView = categoryRecyclerView;
        this.layoutBanner = layoutBanner;
        this.layoutReadCount = layoutReadCount;
        this.levelRecyclerView = levelRecyclerView;
        this.productRecyclerView = productRecyclerView;
        this.shelvesBanner = shelvesBanner;
        this.topRecyclerView = topRecyclerView;
        this.topTabRecyclerView = topTabRecyclerView;
    }

    /**
     * Abstract. Null is accepted and is simply passed to the implementation.
     */
    public abstract void setShelvesName(@Nullable String shelvesName);

    public abstract void setViewModel(@Nullable com.evnevo.app.module.shelves.viewmodel.ShelvesProductListViewModel viewModel);
}
