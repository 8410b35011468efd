/*
 * Holds the typed handle for the common_bottom_nav_bar layout. The layout has no named views and
 * no bindable variables, so the class keeps only the inflate and bind factories. Each factory
 * passes R.layout.common_bottom_nav_bar to the library's inflate or bind call, and the overloads
 * without a component use the library default.
 */
package com.evnevo.android.booster.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.R;

public abstract class CommonBottomNavBarBinding extends ViewDataBinding {
  /**
   * No view fields are assigned, because nothing in this layout is exposed to callers.
   */
  public CommonBottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; the tree is not added to
    // it.
    return ViewDataBinding.<CommonBottomNavBarBinding>inflateInternal(inflater, R.layout.common_bottom_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBottomNavBarBinding>inflateInternal(inflater, R.layout.common_bottom_nav_bar, null, false, component);
  }

  public static CommonBottomNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from common_bottom_nav_bar; the result is cast
    // to this type.
    return (CommonBottomNavBarBinding)bind(component, view, R.layout.common_bottom_nav_bar);
  }
}
