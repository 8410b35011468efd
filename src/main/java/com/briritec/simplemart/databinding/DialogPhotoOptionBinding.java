/*
 * Base binding for the photo option dialog. It holds three text views, for taking a photo,
 * choosing one and cancelling, which a subclass resolves from the layout and passes in. This class
 * keeps them as final public fields for callers to reach.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evnevo.app.view.AppTextView;

public abstract class DialogPhotoOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView tvCancel;

  @NonNull
  public final AppTextView tvChoosePhoto;

  @NonNull
  public final AppTextView tvTakePhoto;

  protected DialogPhotoOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView tvCancel,
      AppTextView tvChoosePhoto,
      AppTextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvTakePhoto = tvTakePhoto;
  }
}
