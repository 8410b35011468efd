/*
 * A typed holder for the saved delivery address list. It holds the app bar binding, add and delete
 * buttons, a LinearLayoutCompat content area, the RecyclerView and a divider-like plain View. A
 * subclass finds these views and passes them into the constructor. There is no bindable variable.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;

public abstract class FragmentDeliverySelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnAdd;

  @NonNull
  public final AppButton btnDel;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so code that uses it can rely on View methods alone.
   */
  @NonNull
  public final View viewLine;

  protected FragmentDeliverySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnAdd,
      AppButton btnDel,
      LinearLayoutCompat llContent,
      RecyclerView recyclerView,
      View viewLine) {
    // The field count goes to the base class, which keeps that many listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }
}
