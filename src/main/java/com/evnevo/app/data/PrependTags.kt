/*
 * Pairs an optional name with a Typeface style constant, NORMAL by default, and carries both
 * through a Parcel as a string followed by an int.
 */
package com.evnevo.app.data

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

data class PrependTags(
    val name: String? = null,
    val style: Int = Typeface.NORMAL
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: the name first, then the style.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrependTags> {
        override fun createFromParcel(parcel: Parcel): PrependTags {
            return PrependTags(parcel)
        }

        override fun newArray(size: Int): Array<PrependTags?> {
            return arrayOfNulls(size)
        }
    }

}
