/*
 * A typed holder for the discount page. It holds a LayoutReadCountBinding, a content
 * LinearLayoutCompat and two RecyclerViews, one for types and one for info. There is no app bar.
 * DiscountViewModel is the single bindable variable: a subclass implements setViewModel, and
 * getViewModel returns the stored mViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.app.module.discount.viewmodel.DiscountViewModel;

public abstract class FragmentDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutReadCountBinding readCountBinding;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @Bindable
  protected DiscountViewModel mViewModel;

  protected FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutReadCountBinding readCountBinding,
      LinearLayoutCompat contentLayout,
      RecyclerView rvInfo,
      RecyclerView typeRecyclerView) {
    // Passes the tracked-field count up so the base class can size its listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.readCountBinding = readCountBinding;
    this.contentLayout = contentLayout;
    this.rvInfo = rvInfo;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Implemented by the concrete binding. null is allowed.
   */
  public abstract void setViewModel(@Nullable DiscountViewModel viewModel);

  @Nullable
  public DiscountViewModel getViewModel() {
    return mViewModel;
  }
}
