/*
 * Holds a server reply about an order's payment state, mapped by Gson from snake_case JSON keys,
 * and makes it Parcelable so it can be passed in a Bundle or Intent. writeToParcel and
 * createFromParcel must keep the same field order: two booleans stored as ints, then four nullable
 * strings.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderSyncResponse(
    @SerializedName("is_paid") val isPaid: Boolean = false,
    @SerializedName("can_pay") val canPay: Boolean = false,
    @SerializedName("nav_title") val navTitle: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("button_name") val buttonName: String? = "",
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderSyncResponse> {
        override fun createFromParcel(parcel: Parcel): OrderSyncResponse {
            return OrderSyncResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OrderSyncResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (canPay) 1 else 0)
        parcel.writeString(navTitle)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(buttonName)
    }
}
