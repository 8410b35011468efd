/*
 * Holds the result of an app version check (whether an update exists, whether it is forced, the
 * OS, a URL and the version in verson) and passes it between components as a Parcelable, with
 * reads following the write order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class AppVersionUpdateInfo(
    val is_update: Boolean,
    val is_force: Boolean,
    val os: String,
    val url: String,
    val verson: String
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is stored as the int 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (is_update) 1 else 0)
        dest.writeInt(if (is_force) 1 else 0)
        dest.writeString(os)
        dest.writeString(url)
        dest.writeString(verson)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppVersionUpdateInfo> = object : Parcelable.Creator<AppVersionUpdateInfo> {
            override fun createFromParcel(parcel: Parcel): AppVersionUpdateInfo {
                return AppVersionUpdateInfo(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AppVersionUpdateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
