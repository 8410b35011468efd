/*
 * Declares the preorder cart screen's views (a preorder list, an add-on list, two buttons, two
 * labels and an included app bar) and three bindable values that subclasses set through abstract
 * setters: a preorder flag, a total price and the cart info. No getters are declared, so these
 * values are read only inside subclasses.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.CartInfo;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentCartPreorderBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnCheckout;

  @NonNull
  public final AppButton btnGoto;

  @NonNull
  public final RecyclerView preorderRecyclerView;

  @NonNull
  public final RecyclerView purchaseAddonRecyclerView;

  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final AppTextView tvText;

  @Bindable
  protected Boolean mPreorderEnabled;

  /**
   * Boxed, so it can be null as well as any int value.
   */
  @Bindable
  protected Integer mTotalPrice;

  @Bindable
  protected CartInfo mCartInfo;

  /**
   * Two RecyclerView and two AppTextView arguments share a type, so swapping a pair still compiles
   * but fills the wrong fields.
   */
  protected FragmentCartPreorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnCheckout,
      AppButton btnGoto,
      RecyclerView preorderRecyclerView,
      RecyclerView purchaseAddonRecyclerView,
      AppTextView tvPrice,
      AppTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCheckout = btnCheckout;
    this.btnGoto = btnGoto;
    this.preorderRecyclerView = preorderRecyclerView;
    this.purchaseAddonRecyclerView = purchaseAddonRecyclerView;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
  }

  public abstract void setPreorderEnabled(@Nullable Boolean preorderEnabled);

  public abstract void setTotalPrice(@Nullable Integer totalPrice);

  public abstract void setCartInfo(@Nullable CartInfo cartInfo);
}
