/*
 * Declares the abstract base for the checkout screen binding. It holds final references to that
 * screen's views and two bindable values: the checkout view model and a coupon code. The included
 * app bar binding, the terms checkbox, the selection rows, the card form, the price field, the
 * card list, the text views and the web view are all assigned once in the constructor and never
 * replaced. The two setters are left abstract, and only the view model has a getter here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.checkout.viewmodel.BTCheckoutViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

import tech.velreto.tpdirect.api.TPDForm;

/**
 * Base for the checkout screen binding. It holds the views from the layout plus the bindable
 * viewModel and coupon code, and the subclass passes the views in constructor order.
 */
public abstract class FragmentBtCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final LinearLayoutCompat btnCouponSelect;

  @NonNull
  public final LinearLayoutCompat btnInvoiceSelect;

  @NonNull
  public final LinearLayoutCompat btnInvoiceSelectCompany;

  @NonNull
  public final AppButton submitButton;

  @NonNull
  public final LinearLayoutCompat btnPaymentSelect;

  @NonNull
  public final TPDForm cardTPDForm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final AppTextView nameText;

  @NonNull
  public final AppTextView errorText;

  @NonNull
  public final WebView webView;

  /**
   * Protected so the subclass can assign and read it; getViewModel returns it as stored, which is
   * null until it is set.
   */
  @Bindable
  protected BTCheckoutViewModel mViewModel;

  /**
   * No getter exists in this class, so only a subclass reads this value.
   */
  @Bindable
  protected String mCouponCode;

  public FragmentBtCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, MaterialCheckBox termsCheckBox,
      LinearLayoutCompat btnCouponSelect, LinearLayoutCompat btnInvoiceSelect,
      LinearLayoutCompat btnInvoiceSelectCompany, AppButton submitButton,
      LinearLayoutCompat btnPaymentSelect, TPDForm cardTPDForm, EditText etPrice,
      RecyclerView cardList, AppTextView nameText, AppTextView errorText, WebView webView) {
    // _localFieldCount tells the base class how many observable fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.termsCheckBox = termsCheckBox;
    this.btnCouponSelect = btnCouponSelect;
    this.btnInvoiceSelect = btnInvoiceSelect;
    this.btnInvoiceSelectCompany = btnInvoiceSelectCompany;
    this.submitButton = submitButton;
    this.btnPaymentSelect = btnPaymentSelect;
    this.cardTPDForm = cardTPDForm;
    this.etPrice = etPrice;
    this.cardList = cardList;
    this.nameText = nameText;
    this.errorText = errorText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BTCheckoutViewModel viewModel);

  @Nullable
  public BTCheckoutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCouponCode(@Nullable String couponCode);
}
