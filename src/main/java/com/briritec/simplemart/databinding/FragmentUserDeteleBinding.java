/*
 * Holds references to this layout's views, supplied once by the generated subclass through the
 * constructor and never reassigned.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentUserDeteleBinding extends androidx.databinding.ViewDataBinding {
  /**
   * _localFieldCount counts observed objects; the subclass passes 1, for the app bar.
   */
  public FragmentUserDeteleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
      com.evnevo.app.view.AppButton btnConfirm,
      com.evnevo.app.view.InputLayoutView password,
      androidx.appcompat.widget.AppCompatTextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.password = password;
    this.txtContent = txtContent;
  }
  @NonNull
  public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
  @NonNull
  public final com.evnevo.app.view.AppButton btnConfirm;
  /**
   * Password input, taken from the slot that the etPassword id maps to.
   */
  @NonNull
  public final com.evnevo.app.view.InputLayoutView password;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtContent;
}
