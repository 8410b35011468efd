/*
 * Keeps the QR page's app bar binding and image view as public final fields, filled by the
 * generated subclass through the protected constructor. With no bindable variable, the screen puts
 * the QR image into the image view itself.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A code shown full screen as a QR image.
 */
public abstract class FragmentQrcodeScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQrCode;

    protected FragmentQrcodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.AppCompatImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ivQrCode = ivQrCode;
    }
}
