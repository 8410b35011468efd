/*
 * Base binding for the buy-and-take product page. It keeps a banner pager for the album and the
 * included app bar binding. It also keeps the add-to-cart, expand, like, store and help controls,
 * a description web view, the discount and price text views and a discount recycler view. It holds
 * one bindable BTProductDetail. The subclass implements setProductDetail and decides which views
 * follow the detail; getProductDetail returns the stored value.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BTProductDetail;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentBuyTakeProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager albumBanner;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnAddCart;

  @NonNull
  public final AppTextView btnExpanded;

  /**
   * The like button is an image view. The implementation shows the favourite state through
   * setSelected rather than a checked flag.
   */
  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final LinearLayoutCompat btnLookHelp;

  @NonNull
  public final LinearLayoutCompat btnLookStore;

  @NonNull
  public final WebView descWebView;

  @NonNull
  public final AppTextView discountContentText;

  @NonNull
  public final RecyclerView discountRecyclerView;

  @NonNull
  public final LinearLayoutCompat discountTagLayout;

  @NonNull
  public final AppTextView discountText;

  @NonNull
  public final AppTextView originalPriceText;

  @NonNull
  public final AppTextView productItemsText;

  @NonNull
  public final AppTextView salesPriceText;

  /**
   * Changed only through setProductDetail. getProductDetail returns it as it is, which is null
   * until the first set.
   */
  @Bindable
  protected BTProductDetail mProductDetail;

  /**
   * Fifteen views follow the three base arguments. The run of AppTextView parameters at the end
   * must keep this order, since swapping two of them still compiles.
   */
  protected FragmentBuyTakeProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager albumBanner,
      CommonAppBarBinding appBar,
      AppButton btnAddCart,
      AppTextView btnExpanded,
      AppCompatImageView btnLike,
      LinearLayoutCompat btnLookHelp,
      LinearLayoutCompat btnLookStore,
      WebView descWebView,
      AppTextView discountContentText,
      RecyclerView discountRecyclerView,
      LinearLayoutCompat discountTagLayout,
      AppTextView discountText,
      AppTextView originalPriceText,
      AppTextView productItemsText,
      AppTextView salesPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBanner = albumBanner;
    this.appBar = appBar;
    this.btnAddCart = btnAddCart;
    this.btnExpanded = btnExpanded;
    this.btnLike = btnLike;
    this.btnLookHelp = btnLookHelp;
    this.btnLookStore = btnLookStore;
    this.descWebView = descWebView;
    this.discountContentText = discountContentText;
    this.discountRecyclerView = discountRecyclerView;
    this.discountTagLayout = discountTagLayout;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.productItemsText = productItemsText;
    this.salesPriceText = salesPriceText;
  }

  public abstract void setProductDetail(@Nullable BTProductDetail productDetail);

  @Nullable
  public BTProductDetail getProductDetail() {
    return mProductDetail;
  }
}
