/*
 * Holds the root LinearLayout of a widget preview layout and returns it through ViewBinding's
 * getRoot().
 */
package com.briritec.simplemart.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetMemberCard4x1PreviewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
