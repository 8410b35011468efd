// Stand-in for the Samsung Pay SDK's SheetControl (see SpaySdk.java): one control of a custom
// payment sheet, found by its id.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import android.os.Parcel;

public abstract class SheetControl {
    final String id;

    SheetControl(String id) {
        this.id = id;
    }

    abstract void writeTo(Parcel dest);
}
