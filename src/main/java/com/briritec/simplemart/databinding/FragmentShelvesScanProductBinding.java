package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.king.mlkit.vision.barcode.ViewfinderView;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

/**
 * Base type for the scan-product layout binding. It holds the views as fields plus the two
 * bindable values. Only setVisible is declared here; location is set through the subclass or
 * setVariable.
 */
public abstract class FragmentShelvesScanProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppButton checkoutButton;

  @NonNull
  public final RelativeLayout productListButton;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatImageView listIcon;

  @NonNull
  public final AppCompatImageView overlayImage;

  @NonNull
  public final AppCompatImageView scanImage;

  @NonNull
  public final AppCompatImageView myShelvesImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppTextView locationText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewfinderView viewfinderView;

  @Bindable
  public Boolean mVisible;

  @Bindable
  public String mLocation;

  /**
   * Arguments arrive in the order the subclass reads them from its slot array. A reordered list
   * would put the wrong view into a field of the same type, and the compiler would not catch it;
   * the four AppCompatImageView fields are an example.
   */
  public FragmentShelvesScanProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonAppBarBinding appBar, AppButton checkoutButton,
      RelativeLayout productListButton, LinearLayoutCompat searchLayout,
      AppCompatImageView listIcon, AppCompatImageView overlayImage, AppCompatImageView scanImage,
      AppCompatImageView myShelvesImage, PreviewView previewView, RecyclerView recyclerView,
      AppTextView locationText, View statusBarView, ViewfinderView viewfinderView) {
    // _localFieldCount is the number of observed included bindings: 1 here, for appBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkoutButton = checkoutButton;
    this.productListButton = productListButton;
    this.searchLayout = searchLayout;
    this.listIcon = listIcon;
    this.overlayImage = overlayImage;
    this.scanImage = scanImage;
    this.myShelvesImage = myShelvesImage;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.locationText = locationText;
    this.statusBarView = statusBarView;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
