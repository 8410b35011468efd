/*
 * Base binding for the login activity layout. It holds the single view the layout names, a
 * fragment container, and passes the binding component, root and observable-field count up to
 * ViewDataBinding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContainer = navHostFragmentContainer;
  }
}
