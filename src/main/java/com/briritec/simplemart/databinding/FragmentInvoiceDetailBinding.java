/*
 * Holds the invoice detail views: an app bar binding, an invoice code text, a barcode image, a
 * not-printed layout and a printed-info text. It also keeps an InvoiceCheckInfo value that only a
 * subclass's setInvoiceCheckInfo can store. getInvoiceCheckInfo returns whatever that setter last
 * stored.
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
import com.evnevo.app.data.InvoiceCheckInfo;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarBinding;

  @NonNull
  public final AppCompatTextView invoiceCodeView;

  @NonNull
  public final ImageView imageViewBarcode;

  @NonNull
  public final LinearLayoutCompat notPrintedLayout;

  @NonNull
  public final AppTextView printedInfoLayout;

  @Bindable
  protected InvoiceCheckInfo mInvoiceCheckInfo;

  protected FragmentInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarBinding,
      AppCompatTextView invoiceCodeView,
      ImageView imageViewBarcode,
      LinearLayoutCompat notPrintedLayout,
      AppTextView printedInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.invoiceCodeView = invoiceCodeView;
    this.imageViewBarcode = imageViewBarcode;
    this.notPrintedLayout = notPrintedLayout;
    this.printedInfoLayout = printedInfoLayout;
  }

  public abstract void setInvoiceCheckInfo(@Nullable InvoiceCheckInfo invoiceCheckInfo);

  @Nullable
  public InvoiceCheckInfo getInvoiceCheckInfo() {
    // Returns null when no value has been stored yet.
    return mInvoiceCheckInfo;
  }
}
