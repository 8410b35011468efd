/*
 * Declares the views and bindable values of a transaction record detail layout, and leaves the
 * setters for five layout objects to a subclass. The constructor stores each view once, so every
 * view field stays fixed for the life of the binding. The bindable fields are plain public values
 * that the getters return as stored, null until set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Extends ViewDataBinding, which supplies dirty-flag rebinding, the lifecycle owner and the root
 * view; this class adds only typed view references and model fields.
 */
public abstract class FragmentTransactionRecordDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton button;
  @NonNull
  public final com.evnevo.app.view.AppButton appButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView3;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView6;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView7;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView8;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView4;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutSection1;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutSection2;
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView9;
  @NonNull
  public final android.view.View divider;
  /**
   * The bindable fields start null, and getLayout1 to getLayout5 return them unchanged, so callers
   * must handle null before the matching setter runs.
   */
  @Bindable
  public com.evnevo.app.data.TransactionDetailLayout1 mLayout1;
  @Bindable
  public com.evnevo.app.data.TransactionRecordDetailLayout2 mLayout2;
  @Bindable
  public com.evnevo.app.data.TransactionRecordDetailLayout3 mLayout3;
  @Bindable
  public com.evnevo.app.data.TransactionRecordDetailLayout4 mLayout4;
  @Bindable
  public com.evnevo.app.data.TransactionRecordDetailLayout5 mLayout5;
  @Bindable
  public com.evnevo.app.module.personal.viewmodel.TransactionRecordDetailViewModel mViewModel;
  @Bindable
  public com.evnevo.app.data.Statistics mStatistics;

  /**
   * Several parameters share a type, such as the nine AppCompatTextView and four RecyclerView
   * parameters, so a caller that passes them in the wrong order still compiles but wires the wrong
   * views; arguments must follow the declared order.
   */
  public FragmentTransactionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.evnevo.android.booster.commons.databinding.CommonAppBarBinding commonAppBar,
      androidx.appcompat.widget.AppCompatButton button,
      com.evnevo.app.view.AppButton appButton, androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.AppCompatTextView textView1,
      androidx.appcompat.widget.AppCompatTextView textView2,
      androidx.appcompat.widget.AppCompatTextView textView3,
      androidx.recyclerview.widget.RecyclerView recyclerView1,
      androidx.appcompat.widget.AppCompatTextView textView4,
      androidx.appcompat.widget.AppCompatTextView textView5,
      androidx.appcompat.widget.AppCompatTextView textView6,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      androidx.appcompat.widget.AppCompatTextView textView7,
      androidx.recyclerview.widget.RecyclerView recyclerView3,
      androidx.appcompat.widget.AppCompatTextView textView8,
      androidx.recyclerview.widget.RecyclerView recyclerView4,
      androidx.appcompat.widget.LinearLayoutCompat layoutSection1,
      androidx.appcompat.widget.LinearLayoutCompat layoutSection2,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.AppCompatTextView textView9, android.view.View divider) {
    // _localFieldCount sets how many observed values the subclass can register, numbered from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.button = button;
    this.appButton = appButton;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.recyclerView1 = recyclerView1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.recyclerView2 = recyclerView2;
    this.textView7 = textView7;
    this.recyclerView3 = recyclerView3;
    this.textView8 = textView8;
    this.recyclerView4 = recyclerView4;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.scrollView = scrollView;
    this.textView9 = textView9;
    this.divider = divider;
  }

  /**
   * Abstract so the subclass decides how a new value marks views for rebinding; the parameter may
   * be null.
   */
  public abstract void setLayout1(@Nullable com.evnevo.app.data.TransactionDetailLayout1 layout1);

  public abstract void setLayout2(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout2 layout2);

  public abstract void setLayout3(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout3 layout3);

  public abstract void setLayout4(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout4 layout4);

  public abstract void setLayout5(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout5 layout5);

  /**
   * Returns the last value stored in mLayout1, or null if none has been set.
   */
  @Nullable
  public com.evnevo.app.data.TransactionDetailLayout1 getLayout1() {
    return mLayout1;
  }

  @Nullable
  public com.evnevo.app.data.TransactionRecordDetailLayout2 getLayout2() {
    return mLayout2;
  }

  @Nullable
  public com.evnevo.app.data.TransactionRecordDetailLayout3 getLayout3() {
    return mLayout3;
  }

  @Nullable
  public com.evnevo.app.data.TransactionRecordDetailLayout4 getLayout4() {
    return mLayout4;
  }

  @Nullable
  public com.evnevo.app.data.TransactionRecordDetailLayout5 getLayout5() {
    return mLayout5;
  }
}
