/*
 * Holds a count string and a list of image items and flattens both into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel mirror each other: cnt first, then the list size,
 * then each GoImageItem's own fields written inline.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class GoCartResponse(
    val cnt: String,
    val list: List<GoImageItem>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoCartResponse> {
        override fun createFromParcel(parcel: Parcel): GoCartResponse {
            // A null string here makes !! throw NullPointerException; cnt is kept as read and is
            // not derived from list.size.
            val cnt = parcel.readString()!!
            // Items are stored as a count followed by each item's own parcel data
            val size = parcel.readInt()
            val list = ArrayList<GoImageItem>(size)
            for (i in 0 until size) {
                list.add(GoImageItem.CREATOR.createFromParcel(parcel))
            }
            return GoCartResponse(cnt, list)
        }

        override fun newArray(size: Int): Array<GoCartResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cnt)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }
}
