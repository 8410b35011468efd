/*
 * Keeps the views of a wish detail screen, including a banner pager, a WebView and the vote
 * button, and the WishingInfo the layout is bound to. The constructor stores the views passed in
 * by a subclass, and setInfo, also left to a subclass, supplies the wish.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A wish: its album, name, description (expandable) and the vote button. The Impl keeps the wish
 * in the field info.
 */
public abstract class FragmentWishingDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager albumBanner;
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnExpanded;
    @NonNull
    public final com.evnevo.app.view.AppButton btnVote;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Protected with no getter, so only subclasses and classes in this package read it. It is null
     * until a value is stored.
     */
    @Bindable
    protected com.evnevo.app.data.WishingInfo info;

    protected FragmentWishingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.zhpan.bannerview.BannerViewPager albumBanner,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.LinearLayoutCompat btnExpanded,
            com.evnevo.app.view.AppButton btnVote,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumBanner = albumBanner;
        this.appBar = appBar;
        this.btnExpanded = btnExpanded;
        this.btnVote = btnVote;
        this.webView = webView;
    }

    public abstract void setInfo(@Nullable com.evnevo.app.data.WishingInfo info);
}
