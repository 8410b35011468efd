/*
 * Abstract binding for the product stock layout. It holds the app bar and a stock list, plus a
 * bindable view model that a subclass applies through setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.myProduct.viewmodel.MyProductStockViewModel;

public abstract class FragmentMyProductStockBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView rvStock;

  /**
   * Null until setViewModel is called; the setter also accepts null.
   */
  @Bindable
  protected MyProductStockViewModel mViewModel;

  protected FragmentMyProductStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      RecyclerView rvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rvStock = rvStock;
  }

  public abstract void setViewModel(@Nullable MyProductStockViewModel viewModel);
}
