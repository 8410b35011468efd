/*
 * Wraps a single image string and parcels it as one string, so a parent can embed it inline
 * between its own fields.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class GoImageItem(
    val img: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoImageItem> {
        override fun createFromParcel(parcel: Parcel): GoImageItem {
            // Reading a null string throws through !!.
            return GoImageItem(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoImageItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
    }
}
