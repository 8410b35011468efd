/*
 * A typed holder for a discount detail page. It holds the app bar binding, like, play and post
 * image icons, and a WebView. Its bindable variable is a BannerInfo rather than a view model.
 * setBannerInfo is left to a subclass, and getBannerInfo returns the current mBannerInfo.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BannerInfo;

public abstract class FragmentDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView postImage;

  @NonNull
  public final WebView webView;

  /**
   * The banner data that expressions read. It is null until a subclass stores one.
   */
  @Bindable
  protected BannerInfo mBannerInfo;

  protected FragmentDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar,
      AppCompatImageView likeIcon,
      AppCompatImageView playIcon,
      AppCompatImageView postImage,
      WebView webView) {
    // The base class uses the count to keep one listener slot per tracked field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.likeIcon = likeIcon;
    this.playIcon = playIcon;
    this.postImage = postImage;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete binding. The parameter may be null.
   */
  public abstract void setBannerInfo(@Nullable BannerInfo bannerInfo);

  @Nullable
  public BannerInfo getBannerInfo() {
    // Returns the stored reference, which may be null.
    return mBannerInfo;
  }
}
