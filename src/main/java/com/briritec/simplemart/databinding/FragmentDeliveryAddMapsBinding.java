/*
 * A typed holder for the map step of adding a delivery address. It holds the app bar binding, a
 * back icon, a next button and the FrameLayout that hosts the map. A subclass finds each view and
 * passes it in. The fields are final, so they stay fixed for the life of the binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;

public abstract class FragmentDeliveryAddMapsBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final FrameLayout layoutMaps;

  protected FragmentDeliveryAddMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppCompatImageView btnBack,
      AppButton btnNext,
      FrameLayout layoutMaps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutMaps = layoutMaps;
  }
}
