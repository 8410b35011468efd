/*
 * Holds the views of the preorder home screen: thirteen fields, among them five RecyclerViews, one
 * banner pager, one nested read-count binding and the NestedScrollView that holds the content. It
 * declares no bound variables, so adapters, banner data and click handlers are attached from
 * outside through the public fields.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Preorder home: the read-count bar, banner, limited-time (seckill) products, categories, tags and
 * the product list, in one scroll view.
 */
public abstract class FragmentPreorderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnMoreCategory;
    @NonNull
    public final android.widget.FrameLayout flBanner;
    /**
     * A BannerViewPager from the zhpan banner library; its pages are supplied by the caller.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager homeBanner;
    /**
     * A nested binding of the read-count layout, so its inner views are reached through this
     * field.
     */
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSeckill;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSeckill;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCategory;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The RecyclerViews sit inside this scroll view, which is exposed so callers can control
     * scrolling of the whole page.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.evnevo.app.view.AppTextView seckillTv;

    /**
     * Five RecyclerView and four LinearLayoutCompat parameters share a type, so the order of the
     * arguments alone decides which view lands in which field.
     */
    protected FragmentPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat btnMoreCategory,
            android.widget.FrameLayout flBanner,
            com.zhpan.bannerview.BannerViewPager homeBanner,
            LayoutReadCountBinding layoutReadCount,
            androidx.appcompat.widget.LinearLayoutCompat llSeckill,
            androidx.recyclerview.widget.RecyclerView rvSeckill,
            androidx.appcompat.widget.LinearLayoutCompat llCategory,
            androidx.appcompat.widget.LinearLayoutCompat topBar,
            androidx.recyclerview.widget.RecyclerView rvCategory,
            androidx.recyclerview.widget.RecyclerView rvTags,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.core.widget.NestedScrollView scrollView,
            com.evnevo.app.view.AppTextView seckillTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoreCategory = btnMoreCategory;
        this.flBanner = flBanner;
        this.homeBanner = homeBanner;
        this.layoutReadCount = layoutReadCount;
        this.llSeckill = llSeckill;
        this.rvSeckill = rvSeckill;
        this.llCategory = llCategory;
        this.topBar = topBar;
        this.rvCategory = rvCategory;
        this.rvTags = rvTags;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.seckillTv = seckillTv;
    }
}
