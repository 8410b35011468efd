/*
 * Abstract binding for the product record layout. It holds the app bar, six recycler views for the
 * separate record lists (account, expire, product, receive, redeem, transfer) and a bindable view
 * model set through setViewModel. The constructor stores each view in the field of the same name.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.myProduct.viewmodel.MyProductRecordViewModel;

public abstract class FragmentMyProductRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView expireRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView receiveRecyclerView;

  @NonNull
  public final RecyclerView redeemRecyclerView;

  @NonNull
  public final RecyclerView transferRecyclerView;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected MyProductRecordViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not screen order. The six RecyclerView arguments
   * share a type, so swapping two would still compile and bind the wrong list.
   */
  protected FragmentMyProductRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRecyclerView,
      CommonAppBarBinding appBar,
      RecyclerView expireRecyclerView,
      RecyclerView productRecyclerView,
      RecyclerView receiveRecyclerView,
      RecyclerView redeemRecyclerView,
      RecyclerView transferRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.appBar = appBar;
    this.expireRecyclerView = expireRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.receiveRecyclerView = receiveRecyclerView;
    this.redeemRecyclerView = redeemRecyclerView;
    this.transferRecyclerView = transferRecyclerView;
  }

  public abstract void setViewModel(@Nullable MyProductRecordViewModel viewModel);
}
