/*
 * Carries the pagination counters of a list response, mapped by Gson from snake_case keys, and
 * flattens them into a Parcel as six ints.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("current_page") val currentPage: Int = 0,
    @SerializedName("from") val from: Int = 0,
    @SerializedName("last_page") val lastPage: Int = 0,
    @SerializedName("per_page") val perPage: Int = 0,
    @SerializedName("to") val to: Int = 0,
    @SerializedName("total") val total: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PageInfo> {
        override fun createFromParcel(parcel: Parcel): PageInfo {
            // Reads must follow writeToParcel's order exactly (currentPage, from, lastPage,
            // perPage, to, total); because every field is an Int, swapping two writes would
            // silently exchange their values instead of failing.
            return PageInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PageInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(from)
        parcel.writeInt(lastPage)
        parcel.writeInt(perPage)
        parcel.writeInt(to)
        parcel.writeInt(total)
    }
}
