/*
 * Holds one banner image URL, mapped from the JSON key "image_url", as a Parcelable; imageUrl is a
 * var, so it can be replaced after creation.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTBanner(
    @SerializedName("image_url")
    var imageUrl: String,
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTBanner> = object : Parcelable.Creator<BTBanner> {
            override fun createFromParcel(parcel: Parcel): BTBanner {
                // The single string is read back as written; !! throws if the parcel holds null.
                return BTBanner(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BTBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
