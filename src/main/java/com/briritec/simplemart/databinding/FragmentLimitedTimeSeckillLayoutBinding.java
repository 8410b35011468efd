/*
 * Holds a limited-time sale screen's app bar binding, an action text, an included read-count
 * binding, a list and a SmartRefreshLayout, plus a LimitedTimeSecKillViewModel. Two of the fields
 * are bindings themselves, CommonAppBarBinding and LayoutReadCountBinding, so their views are
 * reached through them. The view model is set only through the abstract setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.preorder.viewmodel.LimitedTimeSecKillViewModel;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLimitedTimeSeckillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarOne;

  @NonNull
  public final AppTextView actionTextOne;

  @NonNull
  public final LayoutReadCountBinding layoutReadCountOne;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel stores a value; no getter is offered.
   */
  @Bindable
  protected LimitedTimeSecKillViewModel mViewModel;

  protected FragmentLimitedTimeSeckillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarOne,
      AppTextView actionTextOne,
      LayoutReadCountBinding layoutReadCountOne,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarOne = appBarOne;
    this.actionTextOne = actionTextOne;
    this.layoutReadCountOne = layoutReadCountOne;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LimitedTimeSecKillViewModel viewModel);
}
