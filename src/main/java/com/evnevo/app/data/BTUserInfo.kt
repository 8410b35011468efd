/*
 * Holds a member's id, mobile and name taken from JSON. It parcels them in the order long, string,
 * string, and createFromParcel must read them in that same sequence.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTUserInfo(
    @SerializedName("member_id") var memberId: Long,
    var mobile: String,
    @SerializedName("member_name") var memberName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BTUserInfo> {
        override fun createFromParcel(parcel: Parcel): BTUserInfo {
            val memberId = parcel.readLong()
            // Both strings must be non-null in the parcel, or reading throws before the object is
            // built.
            val mobile = parcel.readString()!!
            val memberName = parcel.readString()!!
            return BTUserInfo(memberId, mobile, memberName)
        }

        override fun newArray(size: Int): Array<BTUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(memberId)
        dest.writeString(mobile)
        dest.writeString(memberName)
    }
}
