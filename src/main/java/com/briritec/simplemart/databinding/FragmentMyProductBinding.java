package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.myProduct.viewmodel.MyProductViewModel;

/**
 * Base binding for the my-product screen. It holds the app bar, a left and a right container and a
 * ViewPager2, all fixed at construction. The view model is set through setViewModel, which
 * subclasses implement.
 */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  @Bindable
  public MyProductViewModel mViewModel;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final LinearLayoutCompat rightContainer;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, LinearLayoutCompat leftContainer,
      LinearLayoutCompat rightContainer, ViewPager2 viewPager) {
    // _localFieldCount passes straight to ViewDataBinding to size its observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyProductViewModel viewModel);
}
