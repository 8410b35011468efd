/*
 * Base binding for the buy-and-take store list. It keeps two included bindings, the app bar and
 * the search box, plus the store recycler view. It also holds a bindable
 * BuyTakeStoreListViewModel; no getter is declared, so a subclass can set the model but this type
 * gives no way to read it.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.buyTake.viewmodel.BuyTakeStoreListViewModel;

public abstract class FragmentBuyTakeStoreListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  /**
   * The search box is an included layout, so its views are reached through this binding's own
   * fields.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BuyTakeStoreListViewModel mViewModel;

  protected FragmentBuyTakeStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      LayoutSearchBinding layoutSearch,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BuyTakeStoreListViewModel viewModel);
}
