/*
 * Holds the invoice choice screen's app bar binding, a next button and six input fields: two for
 * donation, and four for an email, a company number, a personal code and a phone code. The views
 * are fixed when the subclass constructor runs. An InvoiceSelectViewModel is supplied later
 * through the abstract setViewModel, and there is no getter for it here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.checkout.viewmodel.InvoiceSelectViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentInvoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final InputLayoutView donationNameInput;

  @NonNull
  public final InputLayoutView invoiceEmailInput;

  @NonNull
  public final InputLayoutView companyUnifiedNumberInput;

  @NonNull
  public final InputLayoutView personalCodeInput;

  @NonNull
  public final InputLayoutView phoneCodeInput;

  @NonNull
  public final InputLayoutView donationInput;

  /**
   * Visible to subclasses and null until setViewModel stores a value.
   */
  @Bindable
  protected InvoiceSelectViewModel mViewModel;

  protected FragmentInvoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar,
      AppButton btnNext,
      InputLayoutView donationNameInput,
      InputLayoutView invoiceEmailInput,
      InputLayoutView companyUnifiedNumberInput,
      InputLayoutView personalCodeInput,
      InputLayoutView phoneCodeInput,
      InputLayoutView donationInput) {
    // The base binding is built first; the eight view references are stored only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.btnNext = btnNext;
    this.donationNameInput = donationNameInput;
    this.invoiceEmailInput = invoiceEmailInput;
    this.companyUnifiedNumberInput = companyUnifiedNumberInput;
    this.personalCodeInput = personalCodeInput;
    this.phoneCodeInput = phoneCodeInput;
    this.donationInput = donationInput;
  }

  public abstract void setViewModel(@Nullable InvoiceSelectViewModel viewModel);
}
