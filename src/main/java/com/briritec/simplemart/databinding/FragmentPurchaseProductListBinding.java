package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.CartType;
import com.evnevo.app.data.ShelvesInfo;
import com.evnevo.app.data.StoreInfo;
import com.evnevo.app.module.purchase.viewmodel.PurchaseProductListViewModel;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentPurchaseProductListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LinearLayoutCompat listLayout;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final LayoutReadCountBinding readCountLayout;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RecyclerView shelvesRecycler;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View emptyView;

  /**
   * Assigning these fields directly schedules no rebind and notifies no one. Use the setters so
   * the views follow the new value.
   */
  @Bindable
  public CartType mCartType;

  @Bindable
  public PurchaseProductListViewModel mViewModel;

  @Bindable
  public StoreInfo mStoreInfo;

  @Bindable
  public ShelvesInfo mShelvesInfo;

  /**
   * The parent is built first, then each view is stored once. emptyView is kept as a plain View,
   * so only View methods apply to it.
   */
  public FragmentPurchaseProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, LinearLayoutCompat listLayout,
      RecyclerView categoryRecycler, BannerViewPager bannerPager, AppCompatImageView imageButton,
      LayoutReadCountBinding readCountLayout, RecyclerView productRecycler,
      NestedScrollView scrollContainer, RecyclerView shelvesRecycler, AppCompatTextView titleText,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.listLayout = listLayout;
    this.categoryRecycler = categoryRecycler;
    this.bannerPager = bannerPager;
    this.imageButton = imageButton;
    this.readCountLayout = readCountLayout;
    this.productRecycler = productRecycler;
    this.scrollContainer = scrollContainer;
    this.shelvesRecycler = shelvesRecycler;
    this.titleText = titleText;
    this.emptyView = emptyView;
  }

  public abstract void setCartType(@Nullable CartType cartType);

  public abstract void setViewModel(@Nullable PurchaseProductListViewModel viewModel);

  /**
   * Returns the last value given to setStoreInfo, which may be null.
   */
  @Nullable
  public StoreInfo getStoreInfo() {
    return mStoreInfo;
  }

  public abstract void setStoreInfo(@Nullable StoreInfo storeInfo);

  public abstract void setShelvesInfo(@Nullable ShelvesInfo shelvesInfo);
}
