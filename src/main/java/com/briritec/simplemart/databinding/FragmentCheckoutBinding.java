/*
 * Declares the view references and bindable variables for a checkout layout and leaves the binding
 * logic to a concrete subclass. The constructor only stores the views it is given, and those
 * fields are final. The protected m-fields are written by the subclass's setter implementations,
 * and the getters here read them back without locking. The @Bindable marks give each property an
 * id in the binding's property table.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.CartType;
import com.evnevo.app.module.checkout.viewmodel.CheckoutViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import tech.velreto.tpdirect.api.TPDForm;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included app bar layout, not a View; the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LinearLayoutCompat btnCouponSelect;

  @NonNull
  public final LinearLayoutCompat btnGroupConsignee;

  @NonNull
  public final LinearLayoutCompat btnInvoiceSelect;

  @NonNull
  public final LinearLayoutCompat btnInvoiceSelectCompany;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final LinearLayoutCompat btnPaymentSelect;

  @NonNull
  public final LinearLayoutCompat btnPreorderDeliverySelect;

  /**
   * A card entry form, held in a field like any other view.
   */
  @NonNull
  public final TPDForm cardTPDForm;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayoutCompat groupRemainingTimeLayout;

  @NonNull
  public final LinearLayoutCompat llCardInfo;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppTextView tvNotice;

  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppTextView txtOperatorInformationId;

  @NonNull
  public final AppTextView txtOperatorInformationName;

  @NonNull
  public final WebView wvTerms;

  /**
   * Holds the current screen state; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  @Bindable
  protected CartType mCartType;

  /**
   * Typed as Number, so callers may pass any boxed numeric type, and each reader has to choose the
   * conversion it needs.
   */
  @Bindable
  protected Number mAmount;

  @Bindable
  protected String mCouponCode;

  /**
   * A boxed Boolean, so null is a third state distinct from false.
   */
  @Bindable
  protected Boolean mIsAgreed;

  @Bindable
  protected String mRemarkText;

  /**
   * _localFieldCount is the number of observed fields the subclass will register. Each view
   * argument comes from the subclass's slot array and is assigned exactly once.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      LinearLayoutCompat btnCouponSelect,
      LinearLayoutCompat btnGroupConsignee,
      LinearLayoutCompat btnInvoiceSelect,
      LinearLayoutCompat btnInvoiceSelectCompany,
      AppButton btnNext,
      LinearLayoutCompat btnPaymentSelect,
      LinearLayoutCompat btnPreorderDeliverySelect,
      TPDForm cardTPDForm,
      MaterialCheckBox checkBox,
      EditText etPrice,
      LinearLayoutCompat groupRemainingTimeLayout,
      LinearLayoutCompat llCardInfo,
      RecyclerView rvItems,
      AppTextView tvNotice,
      AppTextView tvPrice,
      AppCompatTextView tvTitle,
      AppTextView txtOperatorInformationId,
      AppTextView txtOperatorInformationName,
      WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCouponSelect = btnCouponSelect;
    this.btnGroupConsignee = btnGroupConsignee;
    this.btnInvoiceSelect = btnInvoiceSelect;
    this.btnInvoiceSelectCompany = btnInvoiceSelectCompany;
    this.btnNext = btnNext;
    this.btnPaymentSelect = btnPaymentSelect;
    this.btnPreorderDeliverySelect = btnPreorderDeliverySelect;
    this.cardTPDForm = cardTPDForm;
    this.checkBox = checkBox;
    this.etPrice = etPrice;
    this.groupRemainingTimeLayout = groupRemainingTimeLayout;
    this.llCardInfo = llCardInfo;
    this.rvItems = rvItems;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.txtOperatorInformationId = txtOperatorInformationId;
    this.txtOperatorInformationName = txtOperatorInformationName;
    this.wvTerms = wvTerms;
  }

  /**
   * Abstract so that the concrete binding can store the value and mark its own dirty bits;
   * getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCartType(@Nullable CartType cartType);

  @Nullable
  public CartType getCartType() {
    return mCartType;
  }

  public abstract void setAmount(@Nullable Number amount);

  @Nullable
  public Number getAmount() {
    return mAmount;
  }

  public abstract void setCouponCode(@Nullable String couponCode);

  @Nullable
  public String getCouponCode() {
    return mCouponCode;
  }

  public abstract void setIsAgreed(@Nullable Boolean isAgreed);

  @Nullable
  public Boolean getIsAgreed() {
    return mIsAgreed;
  }

  public abstract void setRemarkText(@Nullable String remarkText);

  @Nullable
  public String getRemarkText() {
    return mRemarkText;
  }
}
