/*
 * Holds a member card screen's app bar binding, a BannerViewPager, a DrawableIndicator, a
 * NestedScrollView and a text view, plus a UserInfo value. The views are fixed at construction.
 * The UserInfo stays null until a subclass's setUserInfo stores it, and no getter is offered.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.UserInfo;
import com.evnevo.app.view.AppTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class FragmentMemberCardCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarOne;

  @NonNull
  public final BannerViewPager bvpMemberCard;

  @NonNull
  public final DrawableIndicator indicatorView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final AppTextView txtMembershipCardManager;

  @Bindable
  protected UserInfo mUserInfo;

  protected FragmentMemberCardCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarOne,
      BannerViewPager bvpMemberCard,
      DrawableIndicator indicatorView,
      NestedScrollView nsv,
      AppTextView txtMembershipCardManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarOne = appBarOne;
    this.bvpMemberCard = bvpMemberCard;
    this.indicatorView = indicatorView;
    this.nsv = nsv;
    this.txtMembershipCardManager = txtMembershipCardManager;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
