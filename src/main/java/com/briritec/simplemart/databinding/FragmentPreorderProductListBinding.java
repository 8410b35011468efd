/*
 * Holds the views of a preorder product list screen and one bound variable, a cart type. A
 * concrete subclass supplies the ten views and implements setCartType. The category, tag and
 * product lists are plain RecyclerView fields, so their adapters are attached from outside. The
 * banner sits in flBanner with a separate flBannerLine view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Preorder products of a category: categories, tags, banner and the product list.
 */
public abstract class FragmentPreorderProductListBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
    @NonNull
    public final android.widget.FrameLayout flBanner;
    /**
     * A plain View rather than a layout, so it holds no children.
     */
    @NonNull
    public final android.view.View flBannerLine;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager homeBanner;
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;
    /**
     * A plain View exposed under the name view.
     */
    @NonNull
    public final android.view.View view;

    @Bindable
    protected com.evnevo.app.data.CartType mCartType;

    /**
     * Three RecyclerView parameters and two plain View parameters share a type, so the argument
     * order alone decides which field each view lands in.
     */
    protected FragmentPreorderProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.recyclerview.widget.RecyclerView categoryRecyclerView,
            android.widget.FrameLayout flBanner,
            android.view.View flBannerLine,
            com.zhpan.bannerview.BannerViewPager homeBanner,
            LayoutReadCountBinding layoutReadCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.recyclerview.widget.RecyclerView tagsRecyclerView,
            android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.categoryRecyclerView = categoryRecyclerView;
        this.flBanner = flBanner;
        this.flBannerLine = flBannerLine;
        this.homeBanner = homeBanner;
        this.layoutReadCount = layoutReadCount;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tagsRecyclerView = tagsRecyclerView;
        this.view = view;
    }

    /**
     * Abstract; the concrete binding decides how the cart type is recorded and when the layout
     * rebinds.
     */
    public abstract void setCartType(@Nullable com.evnevo.app.data.CartType cartType);
}
