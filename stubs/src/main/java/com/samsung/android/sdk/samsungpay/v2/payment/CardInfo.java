// Stand-in for the Samsung Pay SDK's CardInfo (see SpaySdk.java): a card's brand.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

public class CardInfo implements Parcelable {
    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel in) {
            return new CardInfo(SpaySdk.Brand.valueOf(in.readString()));
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    /**
     * Holds only the brand, while the SDK's CardInfo also has a card id and a metadata bundle.
     */
    private final SpaySdk.Brand brand;

    private CardInfo(SpaySdk.Brand brand) {
        this.brand = brand;
    }

    public SpaySdk.Brand getBrand() {
        return brand;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand.name());
    }
}
