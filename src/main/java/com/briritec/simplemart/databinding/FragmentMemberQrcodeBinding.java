/*
 * Holds a member code screen's app bar binding and barcode image view, plus a UserInfo that only a
 * subclass's setUserInfo fills. The image view is final. The UserInfo stays null until set and has
 * no getter here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.UserInfo;

public abstract class FragmentMemberQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBarOne;

  @NonNull
  public final AppCompatImageView ivBarCode;

  /**
   * Visible to subclasses and null until setUserInfo stores a value.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected FragmentMemberQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBarOne,
      AppCompatImageView ivBarCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarOne = appBarOne;
    this.ivBarCode = ivBarCode;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
