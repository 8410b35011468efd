/*
 * Holds an invoice list screen's app bar binding, date text and list. The views are set once by
 * the constructor. A protected InvoiceCheckViewModel is filled only through a subclass's
 * setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.personal.viewmodel.InvoiceCheckViewModel;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentInvoiceListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarBinding;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel stores a value; no getter is offered.
   */
  @Bindable
  protected InvoiceCheckViewModel mViewModel;

  protected FragmentInvoiceListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarBinding,
      AppTextView tvDate,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.tvDate = tvDate;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable InvoiceCheckViewModel viewModel);
}
