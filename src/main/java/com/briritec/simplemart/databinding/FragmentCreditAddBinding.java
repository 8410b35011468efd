/*
 * A typed view holder for the add-card screen that exposes only its CommonAppBarBinding, which a
 * subclass finds in the inflated layout and passes to the constructor.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public abstract class FragmentCreditAddBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  protected FragmentCreditAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }
}
