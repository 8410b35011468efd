/*
 * A typed holder for the group-buy consignee form. It holds the app bar binding, a next button and
 * a phone InputLayoutView, with GroupBuyConsigneeViewModel as the bindable variable. No getter is
 * declared here, so only subclasses can read mViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.checkout.viewmodel.GroupBuyConsigneeViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.InputLayoutView;

public abstract class FragmentGroupBuyConsigneeBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final InputLayoutView etPhone;

  @Bindable
  protected GroupBuyConsigneeViewModel mViewModel;

  protected FragmentGroupBuyConsigneeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar,
      AppButton btnNext,
      InputLayoutView etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
  }

  /**
   * The concrete binding decides how the model is stored. null is allowed.
   */
  public abstract void setViewModel(@Nullable GroupBuyConsigneeViewModel viewModel);
}
