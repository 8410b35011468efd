/*
 * Declares the view fields and bindable variables shared by product detail layout bindings, while
 * leaving each setter to a subclass. The constructor receives views that are already located, plus
 * the nested app bar and read-count bindings, and passes the local field count on to
 * ViewDataBinding. The getters return the protected fields directly, so a subclass setter must
 * store into those fields for the getters to see its value.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Product detail (preorder or group): album, countdowns, prices, group info, store, description
 * and the add-to-cart / open-group buttons. remainingTime arrives as productTitle; shelvesId and
 * storeId are kept for the screen only.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager albumBanner;
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat beginSoonLayout;
    @NonNull
    public final com.evnevo.app.view.AppButton btnAddCart;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnExpanded;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnLike;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnLookHelp;
    @NonNull
    public final com.evnevo.app.view.AppButton btnOpenPurchase;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat groupRemainingTimeLayout;
    /**
     * This is a nested binding rather than a view, so a subclass drives its passes and lifecycle.
     */
    @NonNull
    public final LayoutReadCountBinding layoutReadCount;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat remainingTimeLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtGroupOwner;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtRestock;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * These fields are protected so the implementing subclass can assign them in its setters and
     * read them in its bindings.
     */
    @Bindable
    protected String mProductTitle;

    @Bindable
    protected String mShelvesId;

    @Bindable
    protected com.evnevo.app.data.ProductInfo mProductInfo;

    @Bindable
    protected com.evnevo.app.data.CartType mCartType;

    @Bindable
    protected String mStoreId;

    /**
     * _localFieldCount is the number of observables the subclass will register, and it is
     * forwarded unchanged to ViewDataBinding.
     */
    protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.zhpan.bannerview.BannerViewPager albumBanner,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.LinearLayoutCompat beginSoonLayout,
            com.evnevo.app.view.AppButton btnAddCart,
            androidx.appcompat.widget.LinearLayoutCompat btnExpanded,
            androidx.appcompat.widget.AppCompatImageView btnLike,
            androidx.appcompat.widget.LinearLayoutCompat btnLookHelp,
            com.evnevo.app.view.AppButton btnOpenPurchase,
            androidx.appcompat.widget.LinearLayoutCompat groupRemainingTimeLayout,
            LayoutReadCountBinding layoutReadCount,
            androidx.appcompat.widget.LinearLayoutCompat remainingTimeLayout,
            com.evnevo.app.view.AppTextView txtGroupOwner,
            com.evnevo.app.view.AppTextView txtRestock,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final, so each reference is fixed for the life of the binding.
        this.albumBanner = albumBanner;
        this.appBar = appBar;
        this.beginSoonLayout = beginSoonLayout;
        this.btnAddCart = btnAddCart;
        this.btnExpanded = btnExpanded;
        this.btnLike = btnLike;
        this.btnLookHelp = btnLookHelp;
        this.btnOpenPurchase = btnOpenPurchase;
        this.groupRemainingTimeLayout = groupRemainingTimeLayout;
        this.layoutReadCount = layoutReadCount;
        this.remainingTimeLayout = remainingTimeLayout;
        this.txtGroupOwner = txtGroupOwner;
        this.txtRestock = txtRestock;
        this.webView = webView;
    }

    /**
     * This is abstract so the subclass decides how storing a value marks its layout for rebinding.
     */
    public abstract void setProductTitle(@Nullable String productTitle);

    @Nullable
    public String getProductTitle() {
        // Returns the stored value, which is null until a setter stores one.
        return mProductTitle;
    }

    /**
     * A subclass decides whether setting this value triggers any rebinding.
     */
    public abstract void setShelvesId(@Nullable String shelvesId);

    @Nullable
    public String getShelvesId() {
        // Returns the stored value, which is null until set.
        return mShelvesId;
    }

    public abstract void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo productInfo);

    @Nullable
    public com.evnevo.app.data.ProductInfo getProductInfo() {
        // Returns the stored product, which is null until set.
        return mProductInfo;
    }

    public abstract void setCartType(@Nullable com.evnevo.app.data.CartType cartType);

    @Nullable
    public com.evnevo.app.data.CartType getCartType() {
        // Returns the stored cart type, which is null until set.
        return mCartType;
    }

    public abstract void setStoreId(@Nullable String storeId);

    @Nullable
    public String getStoreId() {
        // Returns the stored value, which is null until set.
        return mStoreId;
    }
}
