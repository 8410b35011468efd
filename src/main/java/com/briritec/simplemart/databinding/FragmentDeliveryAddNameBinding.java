/*
 * A typed holder for the step that collects the recipient's names. It holds the app bar binding, a
 * next button and two InputLayoutView fields, with DeliveryAddNameViewModel as its bindable
 * variable. A subclass supplies the views and implements setViewModel. getViewModel returns the
 * current mViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.checkout.viewmodel.DeliveryAddNameViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentDeliveryAddNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final InputLayoutView firstNameInput;

  @NonNull
  public final InputLayoutView secondNameInput;

  /**
   * The bindable variable. It stays null unless a subclass stores a model here.
   */
  @Bindable
  protected DeliveryAddNameViewModel mViewModel;

  protected FragmentDeliveryAddNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnNext,
      InputLayoutView firstNameInput,
      InputLayoutView secondNameInput) {
    // Forwarded so the base class can allocate one listener slot per tracked field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.firstNameInput = firstNameInput;
    this.secondNameInput = secondNameInput;
  }

  /**
   * Implemented by the concrete binding. It accepts null.
   */
  public abstract void setViewModel(@Nullable DeliveryAddNameViewModel viewModel);

  @Nullable
  public DeliveryAddNameViewModel getViewModel() {
    // Returns the stored reference directly, so callers may get null.
    return mViewModel;
  }
}
