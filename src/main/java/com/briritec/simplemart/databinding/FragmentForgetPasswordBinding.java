/*
 * A typed holder for the forgotten-password step. It holds the CommonAppBarBinding, a next button
 * and one InputLayoutView, all passed in by a subclass. It has no bindable variable.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final AppButton btnNext;

  /**
   * The only input on this screen. Its value is read from the view, as nothing binds it.
   */
  @NonNull
  public final InputLayoutView inputPassword;

  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar,
      AppButton btnNext,
      InputLayoutView inputPassword) {
    // Forwards the tracked-field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.btnNext = btnNext;
    this.inputPassword = inputPassword;
  }
}
