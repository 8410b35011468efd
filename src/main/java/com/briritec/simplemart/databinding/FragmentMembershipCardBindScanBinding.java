/*
 * Holds a card scanning screen's close image, photo selection text, scan image, CameraX
 * PreviewView, status bar view and barcode ViewfinderView. There are no bound variables. A
 * subclass resolves every view and passes it in once, and the fields stay fixed afterwards.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;
import com.evnevo.app.view.AppTextView;
import com.king.mlkit.vision.barcode.ViewfinderView;

public abstract class FragmentMembershipCardBindScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppTextView btnSelectPhoto;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  protected FragmentMembershipCardBindScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      AppTextView btnSelectPhoto,
      AppCompatImageView imgScan,
      PreviewView previewView,
      View viewStatusBar,
      ViewfinderView viewfinderView) {
    // The base binding is built before any of the six views is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSelectPhoto = btnSelectPhoto;
    this.imgScan = imgScan;
    this.previewView = previewView;
    this.viewStatusBar = viewStatusBar;
    this.viewfinderView = viewfinderView;
  }
}
