/*
 * Describes one selectable tab by id, name and availability. It is parcelled field by field so it
 * can be passed between Android components.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class DefaultTabInfo(
    val id: String,
    val name: String,
    val available: Boolean
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. A null string in the parcel
     * throws at the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Declared outside the constructor, so it is neither parcelled nor part of data-class
     * equality. It comes back false after unparcelling.
     */
    var isCheck:Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultTabInfo> {
        override fun createFromParcel(parcel: Parcel): DefaultTabInfo {
            return DefaultTabInfo(parcel)
        }

        override fun newArray(size: Int): Array<DefaultTabInfo?> {
            return arrayOfNulls(size)
        }
    }
}
