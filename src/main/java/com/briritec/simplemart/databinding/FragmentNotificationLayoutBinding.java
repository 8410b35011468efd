/*
 * Abstract binding for the notification layout. It holds the app bar, a list and a description
 * text, plus a bindable view model that a subclass applies through setViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.notification.viewmodel.NotificationViewModel;

public abstract class FragmentNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Null until setViewModel is called; the setter also accepts null.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  protected FragmentNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      RecyclerView recyclerView,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);
}
