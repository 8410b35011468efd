/*
 * A typed holder for the group member list. It holds the app bar binding, cancel and send-email
 * buttons and a RecyclerView. A subclass supplies these views, and there is no bindable variable.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;

public abstract class FragmentGroupPeopleListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnCancel;

  @NonNull
  public final AppButton btnSendEmail;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentGroupPeopleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnCancel,
      AppButton btnSendEmail,
      RecyclerView recyclerView) {
    // The base class keeps this many per-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCancel = btnCancel;
    this.btnSendEmail = btnSendEmail;
    this.recyclerView = recyclerView;
  }
}
