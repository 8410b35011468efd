package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Holds the views of the transfer success layout and its two bindable variables. The subclass
 * decides how they are written to the views.
 */
public abstract class FragmentTransferSuccessBinding extends androidx.databinding.ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each view argument is
   * stored unchanged in the field of the same name.
   */
  public FragmentTransferSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
      android.widget.FrameLayout btnCopyFrame,
      androidx.appcompat.widget.AppCompatTextView titleText,
      android.widget.FrameLayout btnRecordFrame,
      androidx.appcompat.widget.AppCompatImageView btnRecordIcon,
      android.widget.FrameLayout btnShareFrame,
      androidx.appcompat.widget.AppCompatImageView btnShareIcon,
      android.widget.FrameLayout btnTransFrame,
      androidx.appcompat.widget.AppCompatTextView serialNumberText,
      androidx.appcompat.widget.AppCompatTextView transferAmountText,
      androidx.appcompat.widget.AppCompatTextView transferDateText,
      androidx.appcompat.widget.AppCompatTextView transferMemberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCopyFrame = btnCopyFrame;
    this.titleText = titleText;
    this.btnRecordFrame = btnRecordFrame;
    this.btnRecordIcon = btnRecordIcon;
    this.btnShareFrame = btnShareFrame;
    this.btnShareIcon = btnShareIcon;
    this.btnTransFrame = btnTransFrame;
    this.serialNumberText = serialNumberText;
    this.transferAmountText = transferAmountText;
    this.transferDateText = transferDateText;
    this.transferMemberText = transferMemberText;
  }
  @NonNull
  public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
  @NonNull
  public final android.widget.FrameLayout btnCopyFrame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final android.widget.FrameLayout btnRecordFrame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnRecordIcon;
  @NonNull
  public final android.widget.FrameLayout btnShareFrame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnShareIcon;
  @NonNull
  public final android.widget.FrameLayout btnTransFrame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView serialNumberText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transferAmountText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transferDateText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transferMemberText;
  /**
   * Both variables are set through setViewModel and setTransferType, which the subclass
   * implements.
   */
  @Bindable
  public com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel mViewModel;
  @Bindable
  public com.evnevo.app.data.TransferType mTransferType;

  public abstract void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferSuccessViewModel viewModel);

  public abstract void setTransferType(@Nullable com.evnevo.app.data.TransferType transferType);
}
