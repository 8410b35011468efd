/*
 * Holds a login screen's included app bar binding, a next button and a phone input field, each
 * passed in once by a subclass constructor; no variables are declared, so nothing is set after
 * construction.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarOne;

  @NonNull
  public final AppButton nextButton;

  @NonNull
  public final InputLayoutView phoneInputLayout;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarOne,
      AppButton nextButton,
      InputLayoutView phoneInputLayout) {
    // The base binding is built before the three references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarOne = appBarOne;
    this.nextButton = nextButton;
    this.phoneInputLayout = phoneInputLayout;
  }
}
