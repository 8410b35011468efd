/*
 * Holds one payment option from JSON, with its name, value and type code. It is parcelled as three
 * strings, which CREATOR reads back in the same positions.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCheckoutPayment(
    @field:SerializedName("type_name") val typeName: String,
    @field:SerializedName("type_value") val typeValue: String,
    @field:SerializedName("type_enum") val typeEnum: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BTCheckoutPayment> {
            override fun createFromParcel(source: Parcel): BTCheckoutPayment {
                // Each !! throws a NullPointerException if the string read back is null.
                return BTCheckoutPayment(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }
            override fun newArray(size: Int): Array<BTCheckoutPayment?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(typeName)
            writeString(typeValue)
            writeString(typeEnum)
        }
    }
}
