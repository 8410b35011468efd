/*
 * Base binding for the main activity layout. It stores the shadow view, the included bottom menu
 * binding, the menu's container, the content column and the fragment container, and it holds a
 * bindable MainViewModel. A subclass supplies the views and implements setViewModel; this class
 * only keeps them in final fields.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.evnevo.app.module.MainViewModel;
import com.evnevo.app.utils.ShadowView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final LayoutBottomMenuBinding layoutBottomMenu;

  @NonNull
  public final LinearLayout bottomMenuContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @Bindable
  protected MainViewModel viewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView shadowView,
      LayoutBottomMenuBinding layoutBottomMenu,
      LinearLayout bottomMenuContainer,
      LinearLayout llContent,
      FragmentContainerView navHostFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowView = shadowView;
    this.layoutBottomMenu = layoutBottomMenu;
    this.bottomMenuContainer = bottomMenuContainer;
    this.llContent = llContent;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  /**
   * Abstract, and with no getter declared here, so the model can be set but not read back through
   * this type.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
