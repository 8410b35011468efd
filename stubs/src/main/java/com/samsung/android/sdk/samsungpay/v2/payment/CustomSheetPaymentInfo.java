// Stand-in for the Samsung Pay SDK's CustomSheetPaymentInfo (see SpaySdk.java): the merchant, the
// card brands it takes and the custom payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.List;

public class CustomSheetPaymentInfo implements Parcelable {
    private final String merchantId;
    private final String merchantName;
    private final List<SpaySdk.Brand> allowedCardBrands;
    private final CustomSheet customSheet;

    /**
     * The SDK's version is made through its Builder and also holds an order number and address
     * settings; this stub keeps only these four values.
     */
    public CustomSheetPaymentInfo(String merchantId, String merchantName, List<SpaySdk.Brand> allowedCardBrands, CustomSheet customSheet) {
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.allowedCardBrands = allowedCardBrands;
        this.customSheet = customSheet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeInt(allowedCardBrands.size());
        for (SpaySdk.Brand brand : allowedCardBrands) {
            dest.writeString(brand.name());
        }
        customSheet.writeToParcel(dest, flags);
    }
}
