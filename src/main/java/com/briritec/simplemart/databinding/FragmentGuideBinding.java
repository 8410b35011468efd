/*
 * Keeps the guide screen's next button, banner pager, background view and status bar view, each
 * resolved by a subclass and fixed for the binding's life.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evnevo.app.view.AppButton;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final BannerViewPager guideBanner;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewStatusBar;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext,
      BannerViewPager guideBanner,
      View viewBg,
      View viewStatusBar) {
    // Binding component, root and observed-field count go straight to the base binding before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.guideBanner = guideBanner;
    this.viewBg = viewBg;
    this.viewStatusBar = viewStatusBar;
  }
}
