/*
 * Holds a title and subtitle pair that Gson fills from JSON, reading the subtitle from
 * "sub_title", and that is passed between Android components as a Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTOderStatusInfo(val title: String,
                            @SerializedName("sub_title") val subTitle: String): Parcelable {

    /**
     * Reads both strings in the order writeToParcel writes them, and the non-null assertions throw
     * if either string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTOderStatusInfo> {
        override fun createFromParcel(parcel: Parcel): BTOderStatusInfo {
            return BTOderStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<BTOderStatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
