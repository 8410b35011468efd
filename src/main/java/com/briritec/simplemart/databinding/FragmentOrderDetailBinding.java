/*
 * Declares the abstract binding for the order detail layout. It keeps final references to the
 * layout's views, among them an included app bar binding, constraint guidelines, check boxes,
 * RecyclerViews, a TPDForm and a WebView, plus a bindable OrderInfo whose setter subclasses must
 * supply.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentOrderDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Takes the views in the same order the fields are declared and assigns each one unchanged;
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar
      , androidx.appcompat.widget.LinearLayoutCompat headerLayout
      , tech.velreto.tpdirect.api.TPDForm tpdForm
      , androidx.constraintlayout.widget.Guideline guidelineStart
      , androidx.constraintlayout.widget.Guideline guidelineMiddle
      , androidx.constraintlayout.widget.Guideline guidelineEnd
      , androidx.appcompat.widget.AppCompatImageView statusIcon
      , androidx.appcompat.widget.LinearLayoutCompat productLayout
      , androidx.appcompat.widget.LinearLayoutCompat paymentLayout
      , androidx.appcompat.widget.LinearLayoutCompat deliveryLayout
      , com.google.android.material.checkbox.MaterialCheckBox checkBoxFirst
      , com.google.android.material.checkbox.MaterialCheckBox checkBoxSecond
      , com.google.android.material.checkbox.MaterialCheckBox checkBoxThird
      , com.google.android.material.checkbox.MaterialCheckBox checkBoxFourth
      , androidx.recyclerview.widget.RecyclerView productList
      , androidx.recyclerview.widget.RecyclerView paymentList
      , androidx.recyclerview.widget.RecyclerView deliveryList
      , com.evnevo.app.view.AppTextView remarkText
      , com.evnevo.app.view.AppTextView totalText
      , android.webkit.WebView webView
      ) {
    // The superclass must be set up before any field is assigned, since Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.tpdForm = tpdForm;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.statusIcon = statusIcon;
    this.productLayout = productLayout;
    this.paymentLayout = paymentLayout;
    this.deliveryLayout = deliveryLayout;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.productList = productList;
    this.paymentList = paymentList;
    this.deliveryList = deliveryList;
    this.remarkText = remarkText;
    this.totalText = totalText;
    this.webView = webView;
  }
  /**
   * Holds a binding for the included app bar rather than a View, so the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
  @NonNull
  public final tech.velreto.tpdirect.api.TPDForm tpdForm;
  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusIcon;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat productLayout;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat paymentLayout;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat deliveryLayout;
  /**
   * The four check boxes are exposed only as references; no checked state is bound here.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBoxFirst;
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBoxSecond;
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBoxThird;
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkBoxFourth;
  /**
   * The three lists are handed over as plain RecyclerViews; their adapters are not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deliveryList;
  @NonNull
  public final com.evnevo.app.view.AppTextView remarkText;
  @NonNull
  public final com.evnevo.app.view.AppTextView totalText;
  @NonNull
  public final android.webkit.WebView webView;
  @Bindable
  public com.evnevo.app.data.OrderInfo mOrderInfo;

  /**
   * Abstract, so each concrete binding decides how a new OrderInfo, which may be null, is stored
   * and applied to the views.
   */
  public abstract void setOrderInfo(@Nullable com.evnevo.app.data.OrderInfo newOrderInfo);
}
