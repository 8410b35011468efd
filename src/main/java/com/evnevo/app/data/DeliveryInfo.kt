/*
 * Holds one delivery step: its title, time, number and whether it is finished. It is parcelled
 * field by field so it can be passed between Android components.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    var title: String? = null,
    var time: String? = null,
    var number: String? = null,
    var is_finish: Boolean = false,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The strings may come back
     * null, and the Boolean travels as an int, 1 for true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeString(number)
        parcel.writeInt(if (is_finish) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo {
            return DeliveryInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
