/*
 * Abstract data binding for the my-coupon layout. It holds the included app bar binding, the
 * tab-all text view and the list. It also keeps a bindable view model that a concrete subclass
 * applies through setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.personal.viewmodel.MyCouponViewModel;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppTextView tabAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable slot for the view model. It stays null until setViewModel is first called, and a null
   * argument is accepted.
   */
  @Bindable
  protected MyCouponViewModel mViewModel;

  protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppTextView tabAll,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabAll = tabAll;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);
}
