/*
 * Carries a single URL, read from the JSON key "url", across Android components as a Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityGameLink(
    @SerializedName("url")
    val url: String
): Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityGameLink> = object : Parcelable.Creator<ActivityGameLink> {
            override fun createFromParcel(parcel: Parcel): ActivityGameLink {
                // The URL is the only value written, so one read restores it; !! throws if the
                // parcel held null.
                return ActivityGameLink(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ActivityGameLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
