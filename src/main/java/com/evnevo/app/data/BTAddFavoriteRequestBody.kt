/*
 * A request body with a single sales_id, which Gson writes under that key, and which is also
 * Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTAddFavoriteRequestBody(
    @SerializedName("sales_id")
    var salesId: Long,
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is a primitive Long, so it is written with writeLong and read back by readLong
        // with no null check.
        dest.writeLong(salesId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTAddFavoriteRequestBody> = object : Parcelable.Creator<BTAddFavoriteRequestBody> {
            override fun createFromParcel(parcel: Parcel): BTAddFavoriteRequestBody {
                return BTAddFavoriteRequestBody(parcel.readLong())
            }

            override fun newArray(size: Int): Array<BTAddFavoriteRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
