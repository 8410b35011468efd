/*
 * Holds the payment details of an order, mapped to snake_case JSON keys through Gson, and lets
 * them pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the nine fields in the same order, since a Parcel stores values by position, not by
 * name.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTOrderPaymentInfo(
    var bonus: Int,
    @SerializedName("tappay_prime")
    var tappayPrime: String = "",
    @SerializedName("tappay_card_name")
    var tappayCardName: String = "",
    @SerializedName("tappay_card_tied")
    var tappayCardTied: Boolean = false,
    @SerializedName("card_user_name")
    var card_user_name : String = "",
    @SerializedName("card_user_phone")
    var card_user_phone : String = "",
    @SerializedName("card_user_email")
    var card_user_email : String = "",
    @SerializedName("payment_id")
    var paymentId :String,
    @SerializedName("payment_method")
    var paymentMethod: Int
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bonus)
        parcel.writeString(tappayPrime)
        parcel.writeString(tappayCardName)
        // This code writes the Boolean as an Int, 1 for true and 0 for false, and createFromParcel
        // turns any nonzero Int back into true.
        parcel.writeInt(if (tappayCardTied) 1 else 0)
        parcel.writeString(card_user_name)
        parcel.writeString(card_user_phone)
        parcel.writeString(card_user_email)
        parcel.writeString(paymentId)
        parcel.writeInt(paymentMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTOrderPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): BTOrderPaymentInfo {
            // Arguments follow the constructor order, which matches the write order above; the !!
            // holds because every string field is non-null when written.
            return BTOrderPaymentInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BTOrderPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
