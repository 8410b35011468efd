/*
 * Holds a store's name and address parts as Gson maps them from JSON. They are parcelled as five
 * strings in a fixed order, and the creator reads them back in that same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTProductStore(
    @field:SerializedName("store_name")
    var storeName: String,
    @field:SerializedName("postal_code")
    var postalCode: String?,
    var county: String,
    var district: String?,
    var address: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BTProductStore> {
        override fun createFromParcel(parcel: Parcel): BTProductStore {
            // Only postalCode and district may come back null, and a null in any of the other
            // three fields fails the !! check with an exception.
            return BTProductStore(
                storeName = parcel.readString()!!,
                postalCode = parcel.readString(),
                county = parcel.readString()!!,
                district = parcel.readString(),
                address = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BTProductStore?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(storeName)
            writeString(postalCode)
            writeString(county)
            writeString(district)
            writeString(address)
        }
    }

}
