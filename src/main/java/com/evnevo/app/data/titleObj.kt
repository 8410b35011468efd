/*
 * Holds a titled link with its action, in-app type and active flag, and lets it travel between
 * Android components in a Parcel. writeToParcel writes four strings and the flag, stored as an
 * int, in field order, and the Parcel constructor reads them back in that same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class titleObj(
    val action: String,
    val in_app_type: String,
    val is_active: Boolean,
    val link_url: String,
    val title: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<titleObj> {
        override fun createFromParcel(parcel: Parcel): titleObj {
            return titleObj(parcel)
        }

        override fun newArray(size: Int): Array<titleObj?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must match writeToParcel's order exactly, and a null string in the parcel makes the !!
     * throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(action)
        dest?.writeString(in_app_type)
        dest?.writeInt(if (is_active) 1 else 0)
        dest?.writeString(link_url)
        dest?.writeString(title)

    }
}
