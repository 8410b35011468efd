/*
 * Declares the views and bindable variables of a product list row and leaves the setters to a
 * subclass that applies them. The constructor receives seven views from the subclass and keeps
 * them in final fields. mProduct and mEditMode hold the values the subclass reads when it
 * refreshes the row.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.MyBTProductItem;

public abstract class ItemMyProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final AppCompatImageView minusButton;

  @NonNull
  public final AppCompatEditText countEdit;

  @NonNull
  public final FrameLayout infoButton;

  @NonNull
  public final FrameLayout selectButton;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final AppCompatTextView warningText;

  @Bindable
  public MyBTProductItem mProduct;

  @Bindable
  public boolean mEditMode;

  public ItemMyProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addButton, AppCompatImageView minusButton, AppCompatEditText countEdit,
      FrameLayout infoButton, FrameLayout selectButton, AppCompatTextView limitText,
      AppCompatTextView warningText) {
    // _localFieldCount goes straight to the base binding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.minusButton = minusButton;
    this.countEdit = countEdit;
    this.infoButton = infoButton;
    this.selectButton = selectButton;
    this.limitText = limitText;
    this.warningText = warningText;
  }

  /**
   * The implementation stores the item and schedules a refresh of every view derived from it.
   */
  public abstract void setProduct(@Nullable MyBTProductItem product);

  /**
   * The implementation stores the flag and schedules a refresh of the views that depend on edit
   * mode.
   */
  public abstract void setEditMode(boolean editMode);
}
