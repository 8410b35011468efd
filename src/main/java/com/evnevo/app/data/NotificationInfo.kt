/*
 * Holds one notification and moves it between screens as a Parcelable; the parcel holds twelve
 * nullable strings in constructor order, followed by the read flag.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A notification from the lists or from a push. read is set by the app (from read_date).
 */
data class NotificationInfo(
    val id: String? = null,
    val title: String? = null,
    val message: String? = null,
    val ref_id: String? = null,
    val ref_child_id: String? = null,
    val in_app_type: String? = null,
    val link_url: String? = null,
    val action: String? = null,
    val article: String? = null,
    val image: String? = null,
    val create_date: String? = null,
    val read_date: String? = null,
    var read: Boolean = false
) : Parcelable {

    /**
     * The order here must match createFromParcel's positional arguments exactly; a null string
     * written here comes back as null, not empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(ref_id)
        parcel.writeString(ref_child_id)
        parcel.writeString(in_app_type)
        parcel.writeString(link_url)
        parcel.writeString(action)
        parcel.writeString(article)
        parcel.writeString(image)
        parcel.writeString(create_date)
        parcel.writeString(read_date)
        // The read flag travels as an int, 1 for true and 0 for false, and createFromParcel turns
        // any non-zero value back into true.
        parcel.writeInt(if (read) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationInfo {
            return NotificationInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a sized array of nulls that the Parcelable framework fills when it reads a list.
         */
        override fun newArray(size: Int): Array<NotificationInfo?> = arrayOfNulls(size)
    }
}
