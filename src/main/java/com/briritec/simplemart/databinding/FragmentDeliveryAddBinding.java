/*
 * A typed holder for the delivery address picker. It holds an app bar binding and a search
 * binding, plus four lists for counties, areas, stores and search results, all passed in by a
 * subclass. A DeliveryAddViewModel is the one bindable variable. setViewModel is left to the
 * concrete class, and getViewModel returns whatever mViewModel currently holds.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.checkout.viewmodel.DeliveryAddViewModel;

public abstract class FragmentDeliveryAddBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarBinding;

  @NonNull
  public final RecyclerView areaRecyclerView;

  @NonNull
  public final RecyclerView countyRecyclerView;

  @NonNull
  public final LayoutSearchBinding searchBinding;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @Bindable
  protected DeliveryAddViewModel mViewModel;

  protected FragmentDeliveryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarBinding,
      RecyclerView areaRecyclerView,
      RecyclerView countyRecyclerView,
      LayoutSearchBinding searchBinding,
      RecyclerView searchRecyclerView,
      RecyclerView storeRecyclerView) {
    // The count is forwarded so the base class can size its per-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.areaRecyclerView = areaRecyclerView;
    this.countyRecyclerView = countyRecyclerView;
    this.searchBinding = searchBinding;
    this.searchRecyclerView = searchRecyclerView;
    this.storeRecyclerView = storeRecyclerView;
  }

  /**
   * Implemented by the concrete binding. The parameter may be null.
   */
  public abstract void setViewModel(@Nullable DeliveryAddViewModel viewModel);

  @Nullable
  public DeliveryAddViewModel getViewModel() {
    return mViewModel;
  }
}
