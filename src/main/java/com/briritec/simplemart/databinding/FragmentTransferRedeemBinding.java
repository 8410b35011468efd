/*
 * Exposes the serial-redeem screen's app bar binding, the serial input and the redeem button, and
 * declares no variables.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Redeeming a transfer serial number: the serial input and the redeem button.
 */
public abstract class FragmentTransferRedeemBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final com.evnevo.app.view.AppButton btnRedeem;
    @NonNull
    public final com.evnevo.app.view.InputLayoutView inputSerial;

    /**
     * The subclass passes the included app bar binding first, then the button, then the input,
     * matching the field order.
     */
    protected FragmentTransferRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            com.evnevo.app.view.AppButton btnRedeem,
            com.evnevo.app.view.InputLayoutView inputSerial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnRedeem = btnRedeem;
        this.inputSerial = inputSerial;
    }
}
