/*
 * Holds the server's reply to an order payment, with Gson mapping the snake_case JSON keys onto
 * properties. It is Parcelable, and writeToParcel and createFromParcel handle the five fields in
 * matching order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTOrderPaymentResponse(
    @field:SerializedName("pay_url") val payUrl: String,
    @field:SerializedName("is_3D") val is3D: Boolean,
    @field:SerializedName("order_no") val orderNo: String,
    @field:SerializedName("order_id") val orderId: Long,
    @field:SerializedName("payment_method") val paymentMethod: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.payUrl)
        // Parcel gets no boolean here, so true becomes 1 and false becomes 0; reading treats any
        // nonzero int as true.
        parcel.writeInt(if(this.is3D){1}else{0})
        parcel.writeString(this.orderNo)
        parcel.writeLong(this.orderId)
        parcel.writeInt(this.paymentMethod)
    }

    companion object CREATOR : Parcelable.Creator<BTOrderPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): BTOrderPaymentResponse {
            // Each readString() is asserted with !!, so a null string in the parcel throws
            // NullPointerException.
            return BTOrderPaymentResponse(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<BTOrderPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
