/*
 * Abstract binding for the product detail layout: the app bar, a list, the QR image, the
 * redeem-code text and a refresh text view. It declares no bindable variable, so callers only use
 * the view fields that the subclass passes to the constructor.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public abstract class FragmentMyProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivQrCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRedeemCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnRefresh;

  /**
   * Stores each view as given. The subclass supplies them from its mapped bindings array, so no
   * view is looked up here.
   */
  protected FragmentMyProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatImageView ivQrCode,
      androidx.appcompat.widget.AppCompatTextView tvRedeemCode,
      androidx.appcompat.widget.AppCompatTextView btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.ivQrCode = ivQrCode;
    this.tvRedeemCode = tvRedeemCode;
    this.btnRefresh = btnRefresh;
  }
}
