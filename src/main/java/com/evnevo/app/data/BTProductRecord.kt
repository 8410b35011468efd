/*
 * Holds one product record that Gson maps from JSON and that Android components pass around as a
 * Parcelable. The record writes its scalar fields, then a history count and each history entry in
 * turn. The creator reads them back in that same order and hands each entry to the history type's
 * own creator.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTProductRecord(
    @field:SerializedName("sales_name")
    val salesName: String,

    @field:SerializedName("image_url")
    val imageUrl: String,

    val quantity: Int,

    @field:SerializedName("sharing_status")
    val sharingStatus: String,

    @field:SerializedName("sharing_histories")
    val sharingHistories: List<BTProductRecordHistory>,
) : Parcelable {

    /**
     * This is declared outside the constructor, so it is left out of equals, hashCode, copy and
     * the parcel, and a record rebuilt from a parcel always starts with it false.
     */
    var showHistory = false

    companion object CREATOR : Parcelable.Creator<BTProductRecord> {
        override fun createFromParcel(parcel: Parcel): BTProductRecord {
            val salesName = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val quantity = parcel.readInt()
            val sharingStatus = parcel.readString()!!
            // The count written before the histories says how many entries to read, so a count of
            // 2 means two history reads follow before the record is built.
            val listSize = parcel.readInt()
            val sharingHistories = ArrayList<BTProductRecordHistory>(listSize)

            for (i in 0 until listSize) {
                sharingHistories.add(BTProductRecordHistory.createFromParcel(parcel))
            }

            return BTProductRecord(
                salesName = salesName,
                imageUrl = imageUrl,
                quantity = quantity,
                sharingStatus = sharingStatus,
                sharingHistories = sharingHistories,
            )
        }

        override fun newArray(size: Int): Array<BTProductRecord?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A null destination throws here, and each write must keep the order createFromParcel
        // reads in, or every later read lands on the wrong value.
        with(dest!!) {
            writeString(salesName)
            writeString(imageUrl)
            writeInt(quantity)
            writeString(sharingStatus)
            writeInt(sharingHistories.size)
            sharingHistories.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

}
