/*
 * Abstract binding for the shelves layout. It holds the app bar, two buttons, a list and a
 * status-bar view, plus a bindable total count that a subclass applies through setTotalCount.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;

public abstract class FragmentMyShelvesBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton actionButton;

  @NonNull
  public final AppButton btnScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Held as a boxed Integer, so it is null until setTotalCount is called, and null can also be
   * passed to it.
   */
  @Bindable
  protected Integer mTotalCount;

  protected FragmentMyShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton actionButton,
      AppButton btnScan,
      RecyclerView recyclerView,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.btnScan = btnScan;
    this.recyclerView = recyclerView;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);
}
