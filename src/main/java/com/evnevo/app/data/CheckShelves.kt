/*
 * Parcelable holder of three optional string ids, with the parcel format written by hand.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class CheckShelves(
    val id: String? = null,
    val encode_id: String? = null,
    val sap_stronghold_id: String? = null
) : Parcelable {

    /**
     * Field order here is the wire format; the creator reads positionally, so reordering either
     * side shifts values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(encode_id)
        dest.writeString(sap_stronghold_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckShelves> = Creator()
    }

    class Creator : Parcelable.Creator<CheckShelves> {
        override fun createFromParcel(parcel: Parcel): CheckShelves {
            return CheckShelves(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckShelves?> {
            return arrayOfNulls(size)
        }
    }
}
