/*
 * Describes one sharing event of a record: when it started, its status code and the members it was
 * shared with. The parcel layout is a long, a string, a member count and then each member, and the
 * creator reads that layout back in the same order. statusString turns the status code into a
 * display label.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class BTProductRecordHistory(
    @field:SerializedName("start_datetime")
    val startDatetime: Long,
    val status: String,
    @field:SerializedName("recipient_members")
    val recipientMembers: List<ShareProductMember>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BTProductRecordHistory> {
        override fun createFromParcel(parcel: Parcel): BTProductRecordHistory {
            val startDatetime = parcel.readLong()
            val status = parcel.readString()!!
            val listSize = parcel.readInt()
            val recipientMembers = ArrayList<ShareProductMember>(listSize)

            for (i in 0 until listSize) {
                // Each member is read by the creator that kotlinx.parcelize provides for
                // ShareProductMember, which pairs with the member's own writeToParcel call in
                // writeToParcel.
                recipientMembers.add(parcelableCreator<ShareProductMember>().createFromParcel(parcel))
            }

            return BTProductRecordHistory(
                startDatetime = startDatetime,
                status = status,
                recipientMembers = recipientMembers,
            )
        }

        override fun newArray(size: Int): Array<BTProductRecordHistory?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The label is worked out on every access, and a status equal to neither the SHARING nor the
     * CANCELED value gives an empty label.
     */
    val statusString: String
        get() = when (status) {
            BTProductRecordHistoryStatus.SHARING.value -> {
                "共享中"
            }
            BTProductRecordHistoryStatus.CANCELED.value -> {
                "已取消共享"
            }
            else -> ""
        }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        with(dest!!) {
            writeLong(startDatetime)
            writeString(status)
            writeInt(recipientMembers.size)
            recipientMembers.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

}
