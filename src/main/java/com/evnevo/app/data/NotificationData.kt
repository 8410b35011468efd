/*
 * Carries a notification total, an unread total and a list of NotificationInfo entries across a
 * Parcel. The constructor reads the two Ints, then a size and that many entries, in the order
 * writeToParcel emits them.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    val cnt:Int = 0,
    val unread_cnt:Int = 0,
    val list:MutableList<NotificationInfo> = mutableListOf()
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<NotificationInfo>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(NotificationInfo.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cnt)
        parcel.writeInt(unread_cnt)
        parcel.writeInt(list.size)
        // Entries are written inline rather than as Parcelables with a class name. Reading
        // therefore relies on NotificationInfo.CREATOR consuming exactly what each entry writes.
        list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
