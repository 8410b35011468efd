/*
 * Carries a list of string pairs through a Parcel by writing the count and then each pair as a
 * Serializable.
 */
package com.evnevo.android.booster.commons.model.routerArgs

import android.os.Parcel
import android.os.Parcelable

data class HeaderHolder(val entryList: List<Pair<String, String>>) : Parcelable {
    /**
     * Reads the count first, then that many pairs, in the same order that writeToParcel writes
     * them; any change to one side must be matched on the other.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            buildList(it) {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                repeat(it) { add(parcel.readSerializable() as Pair<String, String>) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(entryList.size)
            entryList.forEach(::writeSerializable)
        }
    }

    companion object CREATOR : Parcelable.Creator<HeaderHolder> {
        override fun createFromParcel(parcel: Parcel) = HeaderHolder(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HeaderHolder>(size)
    }
}
