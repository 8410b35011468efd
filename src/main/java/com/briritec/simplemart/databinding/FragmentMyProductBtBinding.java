/*
 * Abstract binding for a layout with one button and one list, plus a bindable view model. The view
 * model is written by the subclass's setViewModel and read back through getViewModel.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.app.module.myProduct.viewmodel.MyProductBTViewModel;
import com.evnevo.app.view.AppButton;

public abstract class FragmentMyProductBtBinding extends ViewDataBinding {
  @NonNull
  public final AppButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MyProductBTViewModel mViewModel;

  protected FragmentMyProductBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton button,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyProductBTViewModel viewModel);

  @Nullable
  public MyProductBTViewModel getViewModel() {
    return mViewModel;
  }
}
