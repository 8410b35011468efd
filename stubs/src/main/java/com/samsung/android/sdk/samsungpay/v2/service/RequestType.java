// Stand-in for the Samsung Pay SDK's RequestType (see SpaySdk.java). Only the type is named (by the
// in-project ISPaymentManager stub); no request type is used, so none is listed.
package com.samsung.android.sdk.samsungpay.v2.service;

import android.os.Parcel;
import android.os.Parcelable;

public enum RequestType implements Parcelable {
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
