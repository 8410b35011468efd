/*
 * Abstract binding for a coupon detail layout. It exposes the app bar, the code text, the bar-code
 * and QR image views with their container, the use text and two plain views. It also keeps a
 * bindable coupon that a subclass applies through setCoupon. The constructor only stores the views
 * the subclass hands it after mapping the layout.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BTCoupon;

public abstract class FragmentMyCouponDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final ImageView barCodeIv;

  @NonNull
  public final LinearLayoutCompat codeLayout;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final AppCompatTextView txtUse;

  @NonNull
  public final View view;

  @NonNull
  public final View statusBar;

  /**
   * The coupon currently bound. It is null until setCoupon is called, and the setter also accepts
   * null.
   */
  @Bindable
  protected BTCoupon mCoupon;

  protected FragmentMyCouponDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppCompatTextView codeText,
      ImageView barCodeIv,
      LinearLayoutCompat codeLayout,
      ImageView qrCodeIv,
      AppCompatTextView txtUse,
      View view,
      View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.codeText = codeText;
    this.barCodeIv = barCodeIv;
    this.codeLayout = codeLayout;
    this.qrCodeIv = qrCodeIv;
    this.txtUse = txtUse;
    this.view = view;
    this.statusBar = statusBar;
  }

  public abstract void setCoupon(@Nullable BTCoupon coupon);
}
