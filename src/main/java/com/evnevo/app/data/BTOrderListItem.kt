/*
 * Holds the summary of one order for a list row; Gson fills it from JSON and it is passed between
 * Android components as a Parcelable. writeToParcel and the parcel constructor must use the same
 * field order and types, namely int, string, long, double, int, string, string. Changing one
 * without the other misreads every field that follows.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTOrderListItem(
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("payment_status_text") val paymentStatusText: String,
    @SerializedName("order_datetime") val orderDatetime: Long,
    val price: Double,
    @SerializedName("purchase_total") val purchaseTotal: Int,
    @SerializedName("sales_name") val salesName: String,
    @SerializedName("image_url") val imageUrl: String): Parcelable {

    /**
     * Reads fields in writeToParcel order, and the !! on each string throws if a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderId)
        parcel.writeString(paymentStatusText)
        parcel.writeLong(orderDatetime)
        parcel.writeDouble(price)
        parcel.writeInt(purchaseTotal)
        parcel.writeString(salesName)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTOrderListItem> {
        override fun createFromParcel(parcel: Parcel): BTOrderListItem {
            return BTOrderListItem(parcel)
        }

        override fun newArray(size: Int): Array<BTOrderListItem?> {
            return arrayOfNulls(size)
        }
    }
}
