/*
 * Holds an activity's six text fields, each defaulting to an empty string, and parcels them in
 * declaration order. As a plain class rather than a data class, it compares by identity and has no
 * copy.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

class GroupActivityInfo(
    val id: String = "",
    val title: String = "",
    val image_url: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val type2_pickup_deadline: String = ""
) : Parcelable {
    /**
     * Computed on each access and not parceled. For example, start_time 10:00 and end_time 12:00
     * yield 10:00 ~ 12:00.
     */
    val showTime: String
        get() = "$start_time ~ $end_time"

    companion object CREATOR : Parcelable.Creator<GroupActivityInfo> {
        override fun createFromParcel(parcel: Parcel): GroupActivityInfo {
            return GroupActivityInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GroupActivityInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image_url)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(type2_pickup_deadline)
    }
}
