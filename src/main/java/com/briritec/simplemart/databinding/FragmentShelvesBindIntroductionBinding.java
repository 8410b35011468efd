/*
 * Binds the shelf-binding introduction screen, exposing the app bar binding, two buttons of
 * different view types, a WebView and an image view. Two variables feed it, an article info object
 * and a view model called mVmData. Each has an abstract setter that the concrete binding
 * implements and a getter that returns the protected field. The constructor just stores the
 * located views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Shelf binding introduction: the article image (plays its video when it has one), the article
 * text and the two buttons.
 */
public abstract class FragmentShelvesBindIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppTextView btnLeft;
    @NonNull
    public final com.evnevo.app.view.AppButton btnRight;
    /**
     * A WebView held as a final field. Its settings and loading are not configured in this class.
     */
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView introduceImageIv;

    /**
     * Article data for the page. getArticleInfo returns it unchanged, possibly null.
     */
    @Bindable
    protected com.evnevo.app.data.ArticleInfo mArticleInfo;

    /**
     * View model slot, read back by getVmData. Its setter and this field keep the VmData naming.
     */
    @Bindable
    protected com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel mVmData;

    /**
     * btnLeft is a text view type and btnRight a button type. The subclass must pass them in
     * exactly this parameter order.
     */
    protected FragmentShelvesBindIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppTextView btnLeft,
            com.evnevo.app.view.AppButton btnRight,
            android.webkit.WebView webView,
            androidx.appcompat.widget.AppCompatImageView introduceImageIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.webView = webView;
        this.introduceImageIv = introduceImageIv;
    }

    /**
     * Abstract and nullable. Setting the article and the view model are separate calls with no
     * required order here.
     */
    public abstract void setArticleInfo(@Nullable com.evnevo.app.data.ArticleInfo articleInfo);

    @Nullable
    public com.evnevo.app.data.ArticleInfo getArticleInfo() {
        return mArticleInfo;
    }

    public abstract void setVmData(@Nullable com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel vmData);

    @Nullable
    public com.evnevo.app.module.shelves.viewmodel.ShelvesBindIntroductionViewModel getVmData() {
        return mVmData;
    }
}
