/*
 * Pairs a count string with a list of product infos and parcels the list as its size followed by
 * each GoProductInfo written inline, the same layout GoCartResponse uses.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class GoProductResponse(
    val cnt: String,
    val list: List<GoProductInfo>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoProductResponse> {
        override fun createFromParcel(parcel: Parcel): GoProductResponse {
            // cnt is read before size because writeToParcel writes it first.
            val cnt = parcel.readString()!!
            // Items are stored as a count followed by each item's own parcel data
            val size = parcel.readInt()
            // The read size presizes the list; a size of zero skips the loop and yields an empty
            // list.
            val list = ArrayList<GoProductInfo>(size)
            for (i in 0 until size) {
                list.add(GoProductInfo.CREATOR.createFromParcel(parcel))
            }
            return GoProductResponse(cnt, list)
        }

        override fun newArray(size: Int): Array<GoProductResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnt)
        parcel.writeInt(list.size)
        for (info in list) {
            info.writeToParcel(parcel, flags)
        }
    }
}
