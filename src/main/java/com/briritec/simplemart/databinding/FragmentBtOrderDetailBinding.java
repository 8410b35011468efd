/*
 * Base binding for the BtOrderDetail screen. It stores the included app bar binding, two buttons,
 * a TPDForm card form, three recycler views, a subtitle and a web view. It also holds two bindable
 * values: a BTOrderDetailViewModel and a BTOrderDetail. Both setters are abstract; the getters
 * return the m-prefixed fields, which stay null until set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BTOrderDetail;
import com.evnevo.app.module.order.viewmodel.BTOrderDetailViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import tech.velreto.tpdirect.api.TPDForm;

public abstract class FragmentBtOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton btnLeft;

  @NonNull
  public final AppButton btnRight;

  @NonNull
  public final TPDForm cardTPDForm;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView orderActionsRecyclerView;

  /**
   * Two action lists are kept in separate fields, so code must choose between
   * orderActionsRecyclerView and orderActionsFixRecyclerView by name.
   */
  @NonNull
  public final RecyclerView orderActionsFixRecyclerView;

  @NonNull
  public final AppTextView subTitleTextView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected BTOrderDetailViewModel mViewModel;

  @Bindable
  protected BTOrderDetail mOrderDetail;

  /**
   * Views are stored in parameter order. The three RecyclerView parameters sit next to each other,
   * so swapping them compiles but fills the wrong fields.
   */
  protected FragmentBtOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppButton btnLeft,
      AppButton btnRight,
      TPDForm cardTPDForm,
      RecyclerView goodsRecyclerView,
      RecyclerView orderActionsRecyclerView,
      RecyclerView orderActionsFixRecyclerView,
      AppTextView subTitleTextView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardTPDForm = cardTPDForm;
    this.goodsRecyclerView = goodsRecyclerView;
    this.orderActionsRecyclerView = orderActionsRecyclerView;
    this.orderActionsFixRecyclerView = orderActionsFixRecyclerView;
    this.subTitleTextView = subTitleTextView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BTOrderDetailViewModel viewModel);

  @Nullable
  public BTOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The order detail is a separate variable from the view model; setting one leaves the other
   * field unchanged.
   */
  public abstract void setOrderDetail(@Nullable BTOrderDetail orderDetail);

  @Nullable
  public BTOrderDetail getOrderDetail() {
    return mOrderDetail;
  }
}
