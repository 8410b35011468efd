/*
 * Describes a wish-pool activity with its id, name, description and time window, together with its
 * wish items, as a Gson-mapped Parcelable. Its parcel format nests WishingInfo: writeToParcel
 * emits the item count and then each item's own fields. The constructor reads the count and
 * rebuilds that many items with WishingInfo.CREATOR, which in turn reads each item's albums.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class  WishingList(
    @SerializedName("wishpool_activity_id") val wishpoolActivityId: String = "",
    @SerializedName("wishpool_activity_name") val wishpoolActivityName: String = "",
    @SerializedName("wishpool_activity_dscp") val wishpoolActivityDscp: String? = "",
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("list") val list: List<WishingInfo> = ArrayList<WishingInfo>()
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        // item count followed by each item, as written in writeToParcel
        source.run {
            val size = readInt()
            ArrayList<WishingInfo>(size).apply { repeat(size) { add(WishingInfo.CREATOR.createFromParcel(source)) } }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(wishpoolActivityId)
        writeString(wishpoolActivityName)
        writeString(wishpoolActivityDscp)
        writeString(startTime)
        writeString(endTime)
        // An empty list writes 0, so the reader allocates an empty list and reads no items.
        // startTime and endTime travel as plain strings with no parsing.
        writeInt(list.size)
        list.forEach { it.writeToParcel(this,flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishingList> = object : Parcelable.Creator<WishingList> {
            override fun createFromParcel(source: Parcel): WishingList = WishingList(source)
            override fun newArray(size: Int): Array<WishingList?> = arrayOfNulls(size)
        }
    }
}
