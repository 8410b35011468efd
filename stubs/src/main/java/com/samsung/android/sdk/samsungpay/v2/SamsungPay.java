// Stand-in for the Samsung Pay SDK's SamsungPay (see SpaySdk.java): the status check answers, on
// the main thread, "not supported" with the reason ERROR_SPAY_PKG_NOT_FOUND, since no Samsung Pay
// app is there to ask.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SamsungPay extends SpaySdk {
    private static final int SPAY_NOT_SUPPORTED = 0;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    public void getSamsungPayStatus(StatusListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_SPAY_PKG_NOT_FOUND);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(SPAY_NOT_SUPPORTED, bundle));
    }

    /** Would open the Samsung Pay app to finish its setup; there is no such app here. */
    public void activateSamsungPay() {
    }

    /** Would open the Samsung Pay app's update page; there is no such app here. */
    public void goToUpdatePage() {
    }
}
