package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.CartType;
import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Base class for the product detail layout. It holds the views, two included bindings and the
 * bindable variables; subclasses map the views and implement the setters.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final AppButton btnBuy;
    @NonNull
    public final AppButton btnShare;
    @NonNull
    public final LayoutReadCountBinding readCountLayout;
    @NonNull
    public final AppTextView tvPrice;
    @NonNull
    public final AppTextView tvName;
    @NonNull
    public final LinearLayoutCompat llCart;
    @NonNull
    public final LinearLayoutCompat llDesc;
    @NonNull
    public final LinearLayoutCompat llPrice;
    @NonNull
    public final LinearLayoutCompat llReview;
    @NonNull
    public final LinearLayoutCompat llSpec;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final WebView webView;
    /**
     * Backing fields for the abstract setters below; implementations assign them.
     */
    @Bindable
    public CartType mCartType;
    @Bindable
    public ProductInfo mProductInfo;
    @Bindable
    public String mProductTitle;
    @Bindable
    public String mProductPrice;
    @Bindable
    public String mProductDesc;

    /**
     * Views are passed by position in this order, which differs from the field order above. A
     * subclass passing them in field order would pair each field with the wrong view or fail its
     * cast.
     */
    public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewPager bannerView
        , CommonAppBarBinding appBar
        , LinearLayoutCompat llCart
        , AppButton btnBuy
        , LinearLayoutCompat llPrice
        , AppCompatImageView ivProduct
        , LinearLayoutCompat llDesc
        , AppButton btnShare
        , LinearLayoutCompat llReview
        , LayoutReadCountBinding readCountLayout
        , LinearLayoutCompat llSpec
        , AppTextView tvPrice
        , AppTextView tvName
        , WebView webView
    ) {
        // _localFieldCount sizes the observer slots used by the subclass's local field ids, which
        // start at 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.appBar = appBar;
        this.llCart = llCart;
        this.btnBuy = btnBuy;
        this.llPrice = llPrice;
        this.ivProduct = ivProduct;
        this.llDesc = llDesc;
        this.btnShare = btnShare;
        this.llReview = llReview;
        this.readCountLayout = readCountLayout;
        this.llSpec = llSpec;
        this.tvPrice = tvPrice;
        this.tvName = tvName;
        this.webView = webView;
    }

    public abstract void setCartType(@Nullable CartType cartType);

    public abstract void setProductInfo(@Nullable ProductInfo productInfo);

    public abstract void setProductTitle(@Nullable String productTitle);

    public abstract void setProductPrice(@Nullable String productPrice);

    public abstract void setProductDesc(@Nullable String productDesc);

}
