/*
 * Declares the typed view references and four bindable values for a home screen layout: user info,
 * a greeting, a point count and a bonus count. The constructor only stores views that a subclass
 * has already found and cast. Every view field is final and is assigned once there. Setters are
 * abstract, so the subclass decides how a new value marks itself dirty and triggers a rebind. The
 * getters only return the stored m-fields.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.data.UserInfo;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Callers work with this abstract type. The implementation supplies slot mapping, dirty tracking
 * and executeBindings.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutReadCountBinding layoutReadCount;
  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final ConstraintLayout btnBuyNTake;

  @NonNull
  public final LinearLayoutCompat btnBuyNTakeProduct;

  @NonNull
  public final ConstraintLayout btnDM;

  @NonNull
  public final LinearLayoutCompat btnGoShopping;

  @NonNull
  public final ConstraintLayout btnHotEvent;

  @NonNull
  public final AppCompatImageView btnMemberQrCode;

  @NonNull
  public final ConstraintLayout btnPreorder;

  @NonNull
  public final ConstraintLayout btnShelves;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final BannerViewPager homeFirstBanner;

  @NonNull
  public final LinearLayoutCompat llBuyNTake;

  @NonNull
  public final LinearLayoutCompat llGoShopping;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final LinearLayout myProductLayout;

  @NonNull
  public final LinearLayout pointCenterLayout;

  @NonNull
  public final RecyclerView buyNTakeRecyclerView;

  @NonNull
  public final RecyclerView goShoppingRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final View viewStatusBar;
  @Bindable
  public UserInfo mUserInfo;
  @Bindable
  public String mUserGreeting;
  @Bindable
  public Integer mPointCount;
  @Bindable
  public Integer mBonusCount;

  /**
   * The parameter order must match the order of casts in the subclass constructor, or views land
   * in the wrong fields. _localFieldCount is the number of observed local fields; the subclass
   * passes 1, for layoutReadCount.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTextView,
      IndicatorView bannerIndicator, ConstraintLayout btnBuyNTake,
      LinearLayoutCompat btnBuyNTakeProduct, ConstraintLayout btnDM,
      LinearLayoutCompat btnGoShopping, ConstraintLayout btnHotEvent,
      AppCompatImageView btnMemberQrCode, ConstraintLayout btnPreorder,
      ConstraintLayout btnShelves, LinearLayout couponLayout, BannerViewPager homeFirstBanner,
      LayoutReadCountBinding layoutReadCount,
      LinearLayoutCompat llBuyNTake, LinearLayoutCompat llGoShopping, LinearLayout memberLayout,
      LinearLayout myProductLayout, LinearLayout pointCenterLayout, RecyclerView buyNTakeRecyclerView,
      RecyclerView goShoppingRecyclerView, NestedScrollView scrollView, AppCompatTextView textView9,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.bannerIndicator = bannerIndicator;
    this.btnBuyNTake = btnBuyNTake;
    this.btnBuyNTakeProduct = btnBuyNTakeProduct;
    this.btnDM = btnDM;
    this.btnGoShopping = btnGoShopping;
    this.btnHotEvent = btnHotEvent;
    this.btnMemberQrCode = btnMemberQrCode;
    this.btnPreorder = btnPreorder;
    this.btnShelves = btnShelves;
    this.couponLayout = couponLayout;
    this.homeFirstBanner = homeFirstBanner;
    this.layoutReadCount = layoutReadCount;
    this.llBuyNTake = llBuyNTake;
    this.llGoShopping = llGoShopping;
    this.memberLayout = memberLayout;
    this.myProductLayout = myProductLayout;
    this.pointCenterLayout = pointCenterLayout;
    this.buyNTakeRecyclerView = buyNTakeRecyclerView;
    this.goShoppingRecyclerView = goShoppingRecyclerView;
    this.scrollView = scrollView;
    this.textView9 = textView9;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * The implementation stores the value, ORs in its own dirty bit, notifies its property id and
   * requests a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setUserGreeting(@Nullable String userGreeting);

  public abstract void setPointCount(@Nullable Integer pointCount);

  public abstract void setBonusCount(@Nullable Integer bonusCount);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns null until setUserInfo has been called, or if it was given null.
    return mUserInfo;
  }

  @Nullable
  public String getUserGreeting() {
    return mUserGreeting;
  }

  @Nullable
  public Integer getPointCount() {
    return mPointCount;
  }

  @Nullable
  public Integer getBonusCount() {
    return mBonusCount;
  }
}
