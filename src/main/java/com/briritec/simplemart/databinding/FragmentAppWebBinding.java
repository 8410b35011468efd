/*
 * Base binding for the in-app web page layout. It keeps the included app bar binding and the web
 * view in final fields, set once from the constructor.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

public abstract class FragmentAppWebBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final WebView webView;

  protected FragmentAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }
}
