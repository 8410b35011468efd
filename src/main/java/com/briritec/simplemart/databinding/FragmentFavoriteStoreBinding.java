/*
 * A typed holder for the favourite store page. Its views are six LinearLayoutCompat entries used
 * as tappable rows, a LayoutReadCountBinding, a RecyclerView and the SmartRefreshLayout that wraps
 * it. A subclass locates each view and passes it to the constructor. No bindable variable is
 * declared.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFavoriteStoreBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayoutCompat rather than a button type, so any click handling must be set
   * on the layout itself.
   */
  @NonNull
  public final LinearLayoutCompat btnBuinour;

  @NonNull
  public final LinearLayoutCompat btnLoveStore;

  @NonNull
  public final LinearLayoutCompat btnMyGroupOrder;

  @NonNull
  public final LinearLayoutCompat btnOrderRecord;

  @NonNull
  public final LinearLayoutCompat btnShelvesOpenGroup;

  @NonNull
  public final LinearLayoutCompat btnWishing;

  /**
   * The read count binding is typed, so its own views are reached through it.
   */
  @NonNull
  public final LayoutReadCountBinding readCountBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Six of the nine parameters share a type. Swapping two in a subclass call would still compile
   * but would wire the wrong row, so the order must match exactly.
   */
  protected FragmentFavoriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnBuinour,
      LinearLayoutCompat btnLoveStore,
      LinearLayoutCompat btnMyGroupOrder,
      LinearLayoutCompat btnOrderRecord,
      LinearLayoutCompat btnShelvesOpenGroup,
      LinearLayoutCompat btnWishing,
      LayoutReadCountBinding readCountBinding,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // The base class sizes its per-field listener slots from this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuinour = btnBuinour;
    this.btnLoveStore = btnLoveStore;
    this.btnMyGroupOrder = btnMyGroupOrder;
    this.btnOrderRecord = btnOrderRecord;
    this.btnShelvesOpenGroup = btnShelvesOpenGroup;
    this.btnWishing = btnWishing;
    this.readCountBinding = readCountBinding;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
