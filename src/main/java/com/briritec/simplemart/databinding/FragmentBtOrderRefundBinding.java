/*
 * Base binding for the BtOrderRefund screen. It keeps the included app bar binding and three
 * controls: cancel, submit and confirm. It also holds text views for the description, cause and
 * provision, the cause edit text, two row layouts, a recycler view and one bindable
 * BTOrderRefundViewModel. A subclass implements setViewModel; getViewModel returns the stored
 * field, which is null before the first set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.order.viewmodel.BTOrderRefundViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public abstract class FragmentBtOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  /**
   * The cancel and confirm controls are AppTextView, while submit is an AppButton. Code that
   * handles all three together has to treat them as plain views.
   */
  @NonNull
  public final AppTextView btnCancel;

  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final AppTextView btnConfirm;

  @NonNull
  public final AppTextView description;

  @NonNull
  public final AppCompatEditText etCause;

  @NonNull
  public final LinearLayoutCompat layoutRefundType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat layoutRefundReason;

  @NonNull
  public final AppTextView tvCancelCause;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final AppTextView tvProvisionAgree;

  @Bindable
  protected BTOrderRefundViewModel mViewModel;

  /**
   * Parameters are stored unchanged in the order given. Many share the AppTextView type, so a
   * swapped argument compiles but lands in the wrong field.
   */
  protected FragmentBtOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppTextView btnCancel,
      AppButton btnSubmit,
      AppTextView btnConfirm,
      AppTextView description,
      AppCompatEditText etCause,
      LinearLayoutCompat layoutRefundType,
      RecyclerView recyclerView,
      LinearLayoutCompat layoutRefundReason,
      AppTextView tvCancelCause,
      AppTextView tvDesc,
      AppTextView tvProvisionAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnConfirm = btnConfirm;
    this.description = description;
    this.etCause = etCause;
    this.layoutRefundType = layoutRefundType;
    this.recyclerView = recyclerView;
    this.layoutRefundReason = layoutRefundReason;
    this.tvCancelCause = tvCancelCause;
    this.tvDesc = tvDesc;
    this.tvProvisionAgree = tvProvisionAgree;
  }

  public abstract void setViewModel(@Nullable BTOrderRefundViewModel viewModel);

  @Nullable
  public BTOrderRefundViewModel getViewModel() {
    return mViewModel;
  }
}
