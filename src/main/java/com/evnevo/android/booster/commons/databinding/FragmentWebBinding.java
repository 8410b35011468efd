/*
 * Holds the typed handle for the fragment_web layout: an outer LinearLayout, a FrameLayout content
 * area and a nested app bar binding for the included common_app_bar. It also declares two bindable
 * String values, time and title, which the subclass stores. The inflate overloads and bind
 * factories all end in one of two library calls that pass R.layout.fragment_web, using the default
 * component unless one is given.
 */
package com.evnevo.android.booster.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Binding of the included common_app_bar, not a plain view; set its AppBarData through
   * appBar.setData.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout ll;

  /**
   * Both bindable strings are stored by the subclass setters and returned unchanged by the
   * getters; null until set.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected String mTitle;

  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, FrameLayout flContent, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flContent = flContent;
    this.ll = ll;
  }

  /**
   * Implementations store the value, which getTime then returns.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
