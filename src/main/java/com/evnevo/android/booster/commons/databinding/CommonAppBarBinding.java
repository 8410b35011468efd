/*
 * Holds typed references to the views of the common_app_bar layout (background, left and right
 * icons and their containers, right-hand text and title) and one bindable AppBarData value.
 * Callers get an instance from an inflate overload, which builds a new view tree from that layout,
 * or from bind, which wraps a tree already inflated from it. Each overload ends in one of two
 * library calls that pass R.layout.common_app_bar. Subclasses implement setData and copy the data
 * into the views.
 */
package com.evnevo.android.booster.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.R;
import com.evnevo.android.booster.commons.model.databinding.AppBarData;

public abstract class CommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setData, returned by getData and read by the subclass when it refreshes
   * the views; null until set.
   */
  @Bindable
  protected AppBarData mData;

  public CommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarBg, ImageView ivLeft, ImageView ivRight, LinearLayout layoutLeft,
      LinearLayout layoutRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBg = appBarBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted: the implementing class then shows its default values (empty title, hidden
   * right text and icons).
   */
  public abstract void setData(@Nullable AppBarData data);

  @Nullable
  public AppBarData getData() {
    return mData;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the new tree is also
   * added to root.
   */
  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAppBarBinding>inflateInternal(inflater, R.layout.common_app_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonAppBarBinding>inflateInternal(inflater, R.layout.common_app_bar, null, false, component);
  }

  public static CommonAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from common_app_bar; the result is cast to this
    // type.
    return (CommonAppBarBinding)bind(component, view, R.layout.common_app_bar);
  }
}
