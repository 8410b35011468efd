/*
 * Abstract binding for a layout with a web view inside a linear layout. It holds only those two
 * views and has no bindable variable.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyProductGoBinding extends ViewDataBinding {
  @NonNull
  public final WebView wv;

  @NonNull
  public final LinearLayout wvRootLayout;

  protected FragmentMyProductGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wv,
      LinearLayout wvRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
    this.wvRootLayout = wvRootLayout;
  }
}
