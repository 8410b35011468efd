package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

data class BTOrderListItem(
    @c_2("order_id") val orderId: Int,
    @c_2("payment_status_text") val paymentStatusText: String,
    @c_2("order_datetime") val orderDatetime: Long,
    val price: Double,
    @c_2("purchase_total") val purchaseTotal: Int,
    @c_2("sales_name") val salesName: String,
    @c_2("image_url") val imageUrl: String): Parcelable {

    /**
     * Reads in writeToParcel order: orderId, paymentStatusText, orderDatetime, price,
     * purchaseTotal, salesName, imageUrl. Strings read as null make !! throw.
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

    /**
     * Any change to this order or to a field's type must be matched in the parcel constructor.
     */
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
