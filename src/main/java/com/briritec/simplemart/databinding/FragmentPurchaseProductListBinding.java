/*
 * Declares the views and bindable variables for the product list layout and leaves the binding
 * logic to a subclass. The protected constructor hands the binding component, root and local field
 * count to ViewDataBinding. It then stores each found view, plus the included app bar and
 * read-count bindings, in a final field. Four variables are held in @Bindable protected fields.
 * Each has an abstract setter and a getter that returns the field as it stands.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Products of a store or shelf for group buying: shelf/store header, banner, categories, tags,
 * the product list and the batch-opening button.
 */
public abstract class FragmentPurchaseProductListBinding extends ViewDataBinding {
    /**
     * appBar is the included common app bar binding, not a View; its own views are reached through
     * it.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnLook;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager homeBanner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDefaultHomeBanner;
    /**
     * layoutReadCount is also an included binding, so a subclass has to keep it rebound and
     * invalidated together with this one.
     */
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtBatchOpening;
    @NonNull
    public final android.view.View view;

    /**
     * The getters return these fields directly. A subclass setter must assign its field, or the
     * matching getter keeps returning the old value, or null before any set.
     */
    @Bindable
    protected com.evnevo.app.data.ShelvesInfo mShelvesInfo;

    @Bindable
    protected com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel mViewModel;

    @Bindable
    protected com.evnevo.app.data.CartType mCartType;

    @Bindable
    protected com.evnevo.app.data.StoreInfo mStoreInfo;

    /**
     * Parameter order must match the order in which a subclass casts its mapped views. Three
     * RecyclerViews share one type, so swapping them compiles but binds the wrong list.
     */
    protected FragmentPurchaseProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.LinearLayoutCompat btnLook,
            androidx.recyclerview.widget.RecyclerView categoryRecyclerView,
            com.zhpan.bannerview.BannerViewPager homeBanner,
            androidx.appcompat.widget.AppCompatImageView ivDefaultHomeBanner,
            LayoutReadCountBinding layoutReadCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.core.widget.NestedScrollView scrollContainer,
            androidx.recyclerview.widget.RecyclerView tagsRecyclerView,
            androidx.appcompat.widget.AppCompatTextView txtBatchOpening,
            android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnLook = btnLook;
        this.categoryRecyclerView = categoryRecyclerView;
        this.homeBanner = homeBanner;
        this.ivDefaultHomeBanner = ivDefaultHomeBanner;
        this.layoutReadCount = layoutReadCount;
        this.recyclerView = recyclerView;
        this.scrollContainer = scrollContainer;
        this.tagsRecyclerView = tagsRecyclerView;
        this.txtBatchOpening = txtBatchOpening;
        this.view = view;
    }

    /**
     * No default behaviour is given: each concrete binding decides which views a new ShelvesInfo
     * refreshes.
     */
    public abstract void setShelvesInfo(@Nullable com.evnevo.app.data.ShelvesInfo shelvesInfo);

    @Nullable
    public com.evnevo.app.data.ShelvesInfo getShelvesInfo() {
        return mShelvesInfo;
    }

    /**
     * The view model goes through the same abstract setter and plain getter pair as the other
     * three variables.
     */
    public abstract void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel viewModel);

    @Nullable
    public com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCartType(@Nullable com.evnevo.app.data.CartType cartType);

    @Nullable
    public com.evnevo.app.data.CartType getCartType() {
        return mCartType;
    }

    public abstract void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo storeInfo);

    @Nullable
    public com.evnevo.app.data.StoreInfo getStoreInfo() {
        return mStoreInfo;
    }
}
