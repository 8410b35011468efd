/*
 * Declares the customer service contact form's views and one bindable view model. The views are
 * four InputLayoutView fields, a content edit text, a notice label, a send button and an included
 * app bar. Only an abstract setter exists for the model, and there is no getter, so the model is
 * read through mViewModel inside subclasses.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.personal.viewmodel.ContactCustomerServiceViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentContactCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarBinding;

  @NonNull
  public final InputLayoutView phoneInput;

  @NonNull
  public final InputLayoutView nameInput;

  @NonNull
  public final AppButton sendOutBtn;

  @NonNull
  public final AppCompatEditText contentEditText;

  @NonNull
  public final InputLayoutView categoryInput;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final InputLayoutView emailInput;

  /**
   * Protected and bindable; null until it is assigned.
   */
  @Bindable
  protected ContactCustomerServiceViewModel mViewModel;

  /**
   * Four arguments share the InputLayoutView type, so swapping two of them still compiles but
   * fills the wrong fields.
   */
  protected FragmentContactCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarBinding,
      InputLayoutView phoneInput,
      InputLayoutView nameInput,
      AppButton sendOutBtn,
      AppCompatEditText contentEditText,
      InputLayoutView categoryInput,
      AppCompatTextView noticeText,
      InputLayoutView emailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.phoneInput = phoneInput;
    this.nameInput = nameInput;
    this.sendOutBtn = sendOutBtn;
    this.contentEditText = contentEditText;
    this.categoryInput = categoryInput;
    this.noticeText = noticeText;
    this.emailInput = emailInput;
  }

  /**
   * Abstract, so how the model reaches the views depends on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ContactCustomerServiceViewModel viewModel);
}
