/*
 * Base binding for the account settings screen. It keeps the included app bar binding, the logout
 * button, two check boxes, and the delete-account row with its text view. It also holds two
 * bindable values: an AccountSettingViewModel and a user name. A subclass implements both setters;
 * the getters return whatever was last stored, which is null before the first set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.setting.viewmodel.AccountSettingViewModel;
import com.evnevo.app.view.AppButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentAccountSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnLogout;

  @NonNull
  public final MaterialCheckBox notificationCheckBox;

  @NonNull
  public final LinearLayoutCompat deleteAccountLayout;

  @NonNull
  public final MaterialCheckBox touchBox;

  @NonNull
  public final AppCompatTextView txtDeleteUser;

  @Bindable
  protected AccountSettingViewModel viewModel;

  /**
   * This is a plain String, not an observable type, so a new name reaches the binding only through
   * setUserName.
   */
  @Bindable
  protected String userName;

  /**
   * Each view is stored exactly as passed. Several parameters share a type, so a caller that swaps
   * two of them still compiles but fills the wrong fields.
   */
  protected FragmentAccountSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnLogout,
      MaterialCheckBox notificationCheckBox,
      LinearLayoutCompat deleteAccountLayout,
      MaterialCheckBox touchBox,
      AppCompatTextView txtDeleteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLogout = btnLogout;
    this.notificationCheckBox = notificationCheckBox;
    this.deleteAccountLayout = deleteAccountLayout;
    this.touchBox = touchBox;
    this.txtDeleteUser = txtDeleteUser;
  }

  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return userName;
  }
}
