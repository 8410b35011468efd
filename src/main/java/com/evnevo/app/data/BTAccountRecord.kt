/*
 * An account sharing record with start and optional cancel times, status, mobile and member name,
 * passed as a Parcelable; its helpers format the name and mobile through InputValidator and map
 * the status to a label.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.dialog.InputValidator

data class BTAccountRecord(
    @SerializedName("start_datetime") val startDatetime: Long,
    @SerializedName("cancel_datetime") val cancelDatetime: Long?,
    val status: String,
    val mobile: String,
    @SerializedName("member_name") val memberName: String
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startDatetime)
        // A nullable Long needs a presence flag: null writes just 0, while cancelDatetime = 5
        // writes 1 and then 5.
        if (cancelDatetime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cancelDatetime)
        }
        dest.writeString(status)
        dest.writeString(mobile)
        dest.writeString(memberName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTAccountRecord> = object : Parcelable.Creator<BTAccountRecord> {
            override fun createFromParcel(parcel: Parcel): BTAccountRecord {
                return BTAccountRecord(
                    parcel.readLong(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BTAccountRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getMaskMemberName() : String {
        return InputValidator.maskFirstChar(memberName)
    }

    fun getMaskMobile() : String {
        return InputValidator.maskMiddle(mobile)
    }

    fun getStatusString() : String {
        // Compares status with the value of BTProductRecordHistoryStatus.SHARING and CANCELED and
        // returns a label for each; any other status yields an empty string.
        return if (status == BTProductRecordHistoryStatus.SHARING.value) {
            "共享中"
        } else if (status == BTProductRecordHistoryStatus.CANCELED.value) {
            "已取消共享"
        } else {
            ""
        }
    }
}
