/*
 * Declares the buy-and-take cart screen's views (two lists, two buttons, a total label and an
 * included app bar) and three bindable values: a view model, a total amount and a selected flag.
 * The setters are abstract and the getters return the protected fields directly, so a getter
 * reflects only what a subclass setter has stored.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.cart.viewmodel.BuyTakeCartViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentCartBuyTakeBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnCheckout;

  @NonNull
  public final AppButton btnGoto;

  @NonNull
  public final RecyclerView invalidRecycler;

  @NonNull
  public final RecyclerView validRecycler;

  @NonNull
  public final AppTextView tvTotal;

  @Bindable
  protected BuyTakeCartViewModel mViewModel;

  /**
   * A primitive double, so it reads 0.0 until set and can never be null, unlike the boxed flag
   * below.
   */
  @Bindable
  protected double mTotalAmount;

  @Bindable
  protected Boolean mSelected;

  protected FragmentCartBuyTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnCheckout,
      AppButton btnGoto,
      RecyclerView invalidRecycler,
      RecyclerView validRecycler,
      AppTextView tvTotal) {
    // The local field count goes unchanged to ViewDataBinding; each view is stored once in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCheckout = btnCheckout;
    this.btnGoto = btnGoto;
    this.invalidRecycler = invalidRecycler;
    this.validRecycler = validRecycler;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable BuyTakeCartViewModel viewModel);

  @Nullable
  public BuyTakeCartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTotalAmount(double totalAmount);

  public double getTotalAmount() {
    return mTotalAmount;
  }

  /**
   * No getter is declared for this flag, so it is readable only through mSelected inside
   * subclasses.
   */
  public abstract void setSelected(@Nullable Boolean selected);
}
