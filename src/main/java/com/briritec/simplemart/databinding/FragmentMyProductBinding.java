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
 * Base binding for the my-product screen. It holds the app bar, a record and a share button and a
 * ViewPager2, all fixed at construction. The view model is set through setViewModel, which
 * subclasses implement.
 */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  @Bindable
  public MyProductViewModel mViewModel;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LinearLayoutCompat btnRecord;

  @NonNull
  public final LinearLayoutCompat btnShare;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, LinearLayoutCompat btnRecord,
      LinearLayoutCompat btnShare, ViewPager2 viewPager) {
    // _localFieldCount passes straight to ViewDataBinding to size its observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnRecord = btnRecord;
    this.btnShare = btnShare;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyProductViewModel viewModel);

  @Nullable
  public MyProductViewModel getViewModel() {
    return mViewModel;
  }
}
