/*
 * Holds one received item record that Gson fills from JSON by the serialized names and that
 * Android can pass between components as a Parcelable. writeToParcel and the Creator must agree on
 * field order: a long, four strings, then an int.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTReceiveRecord(
    @field:SerializedName("received_datetime")
    val receivedDatetime: Long,
    @field:SerializedName("received_source_mobile")
    val receivedSourceMobile: String,
    @field:SerializedName("received_source_member_name")
    val receivedSourceMemberName: String,
    @field:SerializedName("sales_name")
    val salesName: String,
    @field:SerializedName("image_url")
    val imageUrl: String,
    val quantity: Int,
)  : Parcelable{

    /**
     * Write order must match the read order in createFromParcel; swapping two string writes would
     * silently swap their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(receivedDatetime)
        dest.writeString(receivedSourceMobile)
        dest.writeString(receivedSourceMemberName)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BTReceiveRecord> {
        override fun createFromParcel(parcel: Parcel): BTReceiveRecord {
            // Each readString()!! throws if the parcel holds a null string at that position.
            return BTReceiveRecord(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<BTReceiveRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTReceiveRecord> = Creator()
    }
}
