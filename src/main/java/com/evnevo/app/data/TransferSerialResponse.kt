/*
 * Carries a sharing record that Gson fills from the listed JSON keys, and passes it between
 * Android components as a Parcelable by writing and reading its four fields by hand.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferSerialResponse(
    @SerializedName("share_at")
    val sharedAt: Long,
    @SerializedName("sharing_serial_no")
    val sharingSerialNo: String,
    @SerializedName("total_quantity")
    val totalQuantity: Int,
    @SerializedName("share_text")
    val shareText: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields go out as long, string, int, string, and createFromParcel reads them back in
        // exactly this order, so reordering either side shifts every later value.
        parcel.writeLong(sharedAt)
        parcel.writeString(sharingSerialNo)
        parcel.writeInt(totalQuantity)
        parcel.writeString(shareText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferSerialResponse> {
        override fun createFromParcel(parcel: Parcel): TransferSerialResponse {
            return TransferSerialResponse(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransferSerialResponse?> {
            return arrayOfNulls(size)
        }
    }
}
