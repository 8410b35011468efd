/*
 * Declares the abstract binding for a product search item: it holds the bound product and two
 * views, and leaves setProduct to the generated implementation, which recomputes the views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.BTProduct;

public abstract class ItemProductBuyTakeSearchBinding extends ViewDataBinding {
  @Bindable
  public BTProduct mProduct;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView productImage;

  public ItemProductBuyTakeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.productImage = productImage;
  }


  /**
   * ItemProductBuyTakeSearchBindingImpl stores the product, marks it dirty and schedules a rebind.
   * getProduct returns whatever was last stored, possibly null.
   */
  public abstract void setProduct(@Nullable BTProduct product);

  @Nullable
  public BTProduct getProduct() {
    return mProduct;
  }
}
