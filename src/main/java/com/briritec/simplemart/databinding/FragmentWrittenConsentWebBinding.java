/*
 * Keeps a WebView screen with an app bar and the WrittenConsentWebViewModel bound to it; setVm is
 * left to a subclass, and getVm reads the stored mVm.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Written consent: the consent text, the agreement check and its confirm text.
 */
public abstract class FragmentWrittenConsentWebBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Named mVm, matching the vm property exposed by setVm and getVm.
     */
    @Bindable
    protected com.evnevo.app.module.web.viewmodel.WrittenConsentWebViewModel mVm;

    protected FragmentWrittenConsentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            android.webkit.WebView webView) {
        // The superclass needs the root view before the app bar and WebView fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.webView = webView;
    }

    public abstract void setVm(@Nullable com.evnevo.app.module.web.viewmodel.WrittenConsentWebViewModel vm);

    /**
     * Returns null until a view model has been stored in mVm.
     */
    @Nullable
    public com.evnevo.app.module.web.viewmodel.WrittenConsentWebViewModel getVm() {
        return mVm;
    }
}
