/*
 * Declares a product line's name, price and discount views, along with two bindable inputs: the
 * product and whether it has a discount. A concrete subclass supplies the three views through the
 * protected constructor and implements both setters. mHasDiscount is a boxed Boolean, so it may be
 * null as well as true or false.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.app.data.ProductInfo;
import com.evnevo.app.view.AppTextView;

public abstract class TransactionDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View discountView;

  @NonNull
  public final AppTextView priceTextView;

  @NonNull
  public final AppTextView productNameTextView;

  @Bindable
  protected ProductInfo mProductInfo;

  @Bindable
  protected Boolean mHasDiscount;

  protected TransactionDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View discountView,
      AppTextView priceTextView,
      AppTextView productNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountView = discountView;
    this.priceTextView = priceTextView;
    this.productNameTextView = productNameTextView;
  }

  public abstract void setProductInfo(@Nullable ProductInfo productInfo);

  public abstract void setHasDiscount(@Nullable Boolean hasDiscount);
}
