/*
 * Holds the card binding screen's ten views, from the app bar binding and two buttons to the card
 * number input, the provision row and texts, and a status bar view. It also keeps two bound
 * values, userInfo and viewModel. Unlike the other bindings in this package, these @Bindable
 * fields have no m prefix. Each is filled only through its own abstract setter, setUserInfo or
 * setViewModel, and either may stay null.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.UserInfo;
import com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentMembershipCardBindBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppButton btnOtherEnter;

  @NonNull
  public final InputLayoutView inputCardNo;

  @NonNull
  public final LinearLayout llProvisionAgree;

  @NonNull
  public final AppTextView tvProvision;

  @NonNull
  public final AppTextView tvPhone;

  @NonNull
  public final AppTextView txtSubTitle;

  @NonNull
  public final AppTextView txtTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setUserInfo stores a value; no getter is declared.
   */
  @Bindable
  protected UserInfo userInfo;

  /**
   * Null until setViewModel stores a value, independently of userInfo.
   */
  @Bindable
  protected MembershipCardBindCardViewModel viewModel;

  protected FragmentMembershipCardBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnNext,
      AppButton btnOtherEnter,
      InputLayoutView inputCardNo,
      LinearLayout llProvisionAgree,
      AppTextView tvProvision,
      AppTextView tvPhone,
      AppTextView txtSubTitle,
      AppTextView txtTitle,
      View viewStatusBar) {
    // The base binding is built first; the ten view references follow in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnOtherEnter = btnOtherEnter;
    this.inputCardNo = inputCardNo;
    this.llProvisionAgree = llProvisionAgree;
    this.tvProvision = tvProvision;
    this.tvPhone = tvPhone;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setViewModel(@Nullable MembershipCardBindCardViewModel viewModel);
}
