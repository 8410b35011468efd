/*
 * Declares the typed view references for the purchase screen: six LinearLayoutCompat buttons, an
 * included read-count binding, a RecyclerView and a SmartRefreshLayout. A subclass finds these
 * views and passes them to the constructor. The constructor hands the binding component, root and
 * local field count on to ViewDataBinding and stores each view in a final field. No data is bound
 * here.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buinourButton;

  @NonNull
  public final LinearLayoutCompat loveStoreButton;

  @NonNull
  public final LinearLayoutCompat myGroupOrderButton;

  @NonNull
  public final LinearLayoutCompat orderRecordButton;

  @NonNull
  public final LinearLayoutCompat shelvesOpenGroupButton;

  @NonNull
  public final LinearLayoutCompat wishingButton;

  @NonNull
  public final LayoutReadCountBinding readCountLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each argument is stored unchanged. Callers must pass the views in exactly this parameter
   * order: the six buttons share one type, so a swap still compiles but wires the wrong view.
   */
  public FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buinourButton, LinearLayoutCompat loveStoreButton,
      LinearLayoutCompat myGroupOrderButton, LinearLayoutCompat orderRecordButton,
      LinearLayoutCompat shelvesOpenGroupButton, LinearLayoutCompat wishingButton,
      LayoutReadCountBinding readCountLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buinourButton = buinourButton;
    this.loveStoreButton = loveStoreButton;
    this.myGroupOrderButton = myGroupOrderButton;
    this.orderRecordButton = orderRecordButton;
    this.shelvesOpenGroupButton = shelvesOpenGroupButton;
    this.wishingButton = wishingButton;
    this.readCountLayout = readCountLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
