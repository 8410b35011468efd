/*
 * Holds three required strings that Gson serializes under the annotated JSON names, and supports
 * Android Parcel transfer. writeToParcel writes mobile, primary card number and VIP number in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoCartRequestBody (

    @SerializedName("mobile")
    var mobile: String,

    @SerializedName("primary_card_no")
    var primaryCardNo: String,

    @SerializedName("vip_no")
    var vipNo: String
) : Parcelable {
    /**
     * Because the fields are non-nullable, the !! on each read throws NullPointerException if a
     * null string comes back from the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(primaryCardNo)
        parcel.writeString(vipNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoCartRequestBody> {
        override fun createFromParcel(parcel: Parcel): GoCartRequestBody {
            return GoCartRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<GoCartRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
