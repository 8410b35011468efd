/*
 * Holds an app bar binding, a next button and a list view for one screen, each handed in once by a
 * subclass constructor and never reassigned.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;

public abstract class FragmentGroupPeopleListChangeUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentGroupPeopleListChangeUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnNext,
      RecyclerView recyclerView) {
    // The base binding is built first, with the observed-field count passed through unchanged;
    // only then are the three views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
  }
}
