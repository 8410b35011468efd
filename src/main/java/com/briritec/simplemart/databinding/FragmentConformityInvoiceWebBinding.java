/*
 * Holds the view references of a web page screen (a close image, a plain View and a WebView),
 * which the protected constructor sets once; nothing is bound.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConformityInvoiceWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebView wv;

  protected FragmentConformityInvoiceWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      View viewStatusBar,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.viewStatusBar = viewStatusBar;
    this.wv = wv;
  }
}
