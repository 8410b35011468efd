/*
 * Holds the invoice edit screen's app bar binding, a next button and four input fields for an
 * email, a company number, a personal code and a phone code. The views are fixed at construction.
 * An InvoiceEditViewModel arrives later through the abstract setViewModel, and this class offers
 * no getter for it.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.personal.viewmodel.InvoiceEditViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentInvoiceEditBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarBinding;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final InputLayoutView invoiceEmailInput;

  @NonNull
  public final InputLayoutView companyUnifiedNumberInput;

  @NonNull
  public final InputLayoutView personalCodeInput;

  @NonNull
  public final InputLayoutView phoneCodeInput;

  /**
   * Visible to subclasses and null until setViewModel stores a value.
   */
  @Bindable
  protected InvoiceEditViewModel mViewModel;

  protected FragmentInvoiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarBinding,
      AppButton btnNext,
      InputLayoutView invoiceEmailInput,
      InputLayoutView companyUnifiedNumberInput,
      InputLayoutView personalCodeInput,
      InputLayoutView phoneCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.btnNext = btnNext;
    this.invoiceEmailInput = invoiceEmailInput;
    this.companyUnifiedNumberInput = companyUnifiedNumberInput;
    this.personalCodeInput = personalCodeInput;
    this.phoneCodeInput = phoneCodeInput;
  }

  public abstract void setViewModel(@Nullable InvoiceEditViewModel viewModel);
}
