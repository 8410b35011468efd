/*
 * Holds a redeem code with its validity in seconds and an expiry timestamp, mapped from JSON by
 * Gson names and parceled for Android; all fields are var and can change after creation.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTRedeemCode(
    @field:SerializedName("redeem_code")
    var redeemCode: String,
    @field:SerializedName("valid_seconds")
    var validSeconds: Int,
    @field:SerializedName("expiry_at")
    var expiryAt: Long
) : Parcelable {

    /**
     * Order is string, int, long; createFromParcel reads in the same order, and a null redeemCode
     * would throw there at readString()!!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redeemCode)
        dest.writeInt(validSeconds)
        dest.writeLong(expiryAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BTRedeemCode> {
        override fun createFromParcel(parcel: Parcel): BTRedeemCode {
            return BTRedeemCode(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<BTRedeemCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTRedeemCode> = Creator()
    }
}
