/*
 * Represents one point-history entry parsed by Gson, with every value kept as a nullable string
 * and type read from the is_get key. The six constructor fields go into and out of a Parcel in the
 * same order. moneyStr is not parcelled, because its getter rebuilds the signed amount each time
 * it is read.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import app.dialog.CommonUtil

import com.google.gson.annotations.SerializedName

data class PointRecordInfo(
    @SerializedName("is_get") var type: String? = null,
    @SerializedName("point") val point: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("sale_date") val saleDate: String? = null,
    @SerializedName("sale_payment") val salePayment: String? = null,
    @SerializedName("sale_points") val salePoints: String? = null,
) : Parcelable {
    // The getter always derives the text from type and point; the stored value is never read back.
    var moneyStr: String? = null
        get() {
            // Only type "1" gets a plus sign; any other value, including null, gets a minus, so
            // type "0" with point "50" yields "- " followed by CommonUtil's formatting of "50".
            return if (type == "1") {
                "+ ${CommonUtil.formatPriceString(point, false)}"
            } else {
                "- ${CommonUtil.formatPriceString(point, false)}"
            }
        }

    companion object CREATOR : Parcelable.Creator<PointRecordInfo> {
        override fun createFromParcel(parcel: Parcel): PointRecordInfo {
            return PointRecordInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PointRecordInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(type)
        parcel.writeString(point)
        parcel.writeString(remark)
        parcel.writeString(saleDate)
        parcel.writeString(salePayment)
        parcel.writeString(salePoints)
    }
}
