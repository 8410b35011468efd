/*
 * Declares the typed view references and the view-model slot for the buy-take product list layout;
 * a concrete subclass fills them from its bindings array through the constructor. Callers reach
 * views through these final fields and set the model through the abstract setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyScrollView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.buyTake.viewmodel.BuyTakeProductListViewModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Extends ViewDataBinding, whose base class schedules and runs rebinds. This layer only stores
 * references.
 */
public abstract class FragmentBuyTakeBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final AppCompatImageView btnMyProduct;

  @NonNull
  public final AppCompatImageView btnMyProductRecord;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  /**
   * Included layouts are held as their own binding objects, so their inner views are reached
   * through those bindings.
   */
  @NonNull
  public final LayoutReadCountBinding readCountLayout;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat searchView;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  public BuyTakeProductListViewModel mViewModel;

  /**
   * Arguments are assigned in declaration order. The subclass must pass views in exactly this
   * order, because several share a type and a swapped pair would still compile.
   */
  public FragmentBuyTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, BannerViewPager banner, IndicatorView bannerIndicator,
      LinearLayout bannerLayout, AppCompatImageView btnMyProduct, AppCompatImageView btnMyProductRecord,
      RecyclerView categoryRecyclerView, LinearLayoutCompat headerLayout,
      LayoutReadCountBinding readCountLayout, RecyclerView productRecyclerView,
      StickyScrollView scrollView, LinearLayoutCompat searchView, RecyclerView tagsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bannerLayout = bannerLayout;
    this.btnMyProduct = btnMyProduct;
    this.btnMyProductRecord = btnMyProductRecord;
    this.categoryRecyclerView = categoryRecyclerView;
    this.headerLayout = headerLayout;
    this.readCountLayout = readCountLayout;
    this.productRecyclerView = productRecyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.tagsRecyclerView = tagsRecyclerView;
  }

  public abstract void setViewModel(@Nullable BuyTakeProductListViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public BuyTakeProductListViewModel getViewModel() {
    return mViewModel;
  }
}
