/*
 * Holds typed references to the views of the group-opened layout, so the screen can reach them
 * without looking them up by id. The generated subclass finds every view once, casts it and passes
 * it to the protected constructor, which stores each in a public final field. No bindable variable
 * is declared, so the screen writes the texts and sets the button listeners itself.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Group opened: the page after a successful group-buy checkout (its screen is not in the app yet).
 */
public abstract class FragmentPurchaseOpenSuccessBinding extends ViewDataBinding {
    /**
     * The included app bar is held as a binding of its own, not as a view, and its views are
     * reached through it.
     */
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtOrderNo;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtCreatedTime;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtProductName;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtStoreName;
    @NonNull
    public final com.evnevo.app.view.AppTextView txtEndTime;
    @NonNull
    public final com.evnevo.app.view.AppButton btnShare;
    @NonNull
    public final com.evnevo.app.view.AppButton btnGroupDetail;

    protected FragmentPurchaseOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppTextView txtOrderNo,
            com.evnevo.app.view.AppTextView txtCreatedTime,
            com.evnevo.app.view.AppTextView txtProductName,
            com.evnevo.app.view.AppTextView txtStoreName,
            com.evnevo.app.view.AppTextView txtEndTime,
            com.evnevo.app.view.AppButton btnShare,
            com.evnevo.app.view.AppButton btnGroupDetail) {
        // The local field count passed up sizes the base class's table of observed objects; the
        // subclass passes one, for the app bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.txtOrderNo = txtOrderNo;
        this.txtCreatedTime = txtCreatedTime;
        this.txtProductName = txtProductName;
        this.txtStoreName = txtStoreName;
        this.txtEndTime = txtEndTime;
        this.btnShare = btnShare;
        this.btnGroupDetail = btnGroupDetail;
    }
}
