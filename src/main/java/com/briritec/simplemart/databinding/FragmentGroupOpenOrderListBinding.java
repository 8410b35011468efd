/*
 * A typed holder for the group order list. It holds the app bar binding, a RecyclerView of order
 * types, a RecyclerView of orders and the SmartRefreshLayout around them.
 * GroupOpenOrderListViewModel is the bindable variable. setViewModel is abstract and there is no
 * getter, so mViewModel is visible only to subclasses.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.purchase.viewmodel.GroupOpenOrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGroupOpenOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final RecyclerView rvOrderType;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected GroupOpenOrderListViewModel mViewModel;

  protected FragmentGroupOpenOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar,
      RecyclerView rvOrderType,
      RecyclerView rvOrderList,
      SmartRefreshLayout refreshLayout) {
    // Passes the listener slot count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.rvOrderType = rvOrderType;
    this.rvOrderList = rvOrderList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete binding. The parameter accepts null.
   */
  public abstract void setViewModel(@Nullable GroupOpenOrderListViewModel viewModel);
}
