/*
 * Holds the cart screen's view references, an included app bar binding and a list, which the
 * protected constructor sets once; it declares no bound variables.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
