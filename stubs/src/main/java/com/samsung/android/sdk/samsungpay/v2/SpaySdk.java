// Stand-in for the Samsung Pay SDK (not served by any registry here): the base of its managers with
// the card brands and service types the app names. There is no Samsung Pay app on the devices this
// build runs on, so the managers report "not supported" (ERROR_SPAY_PKG_NOT_FOUND as the reason).
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public abstract class SpaySdk {
    /** Bundle key of the reason that comes with a status or failure. */
    protected static final String EXTRA_ERROR_REASON = "errorReason";
    /** The reason this stand-in gives: the Samsung Pay app is not on the device. */
    protected static final int ERROR_SPAY_PKG_NOT_FOUND = -350;

    public enum Brand { VISA, MASTERCARD, AMERICANEXPRESS, DISCOVER }

    public enum ServiceType { INAPP_PAYMENT }

    protected final Context context;
    protected final PartnerInfo partnerInfo;

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }
}
