/*
 * Names one line of an order by sales and spec IDs with a quantity, serialized for Gson under
 * snake_case keys and passed between Android components as a Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTOrderPaymentItem(
    @SerializedName("sales_id")
    var salesId: Long,
    @SerializedName("spec_id")
    var specId:Long,
    val quantity : Int
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(salesId)
            parcel.writeLong(specId)
            parcel.writeInt(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BTOrderPaymentItem> {
            override fun createFromParcel(parcel: Parcel): BTOrderPaymentItem {
                // Reads two longs then an int, the same order writeToParcel writes them; changing
                // either side alone would shift every value.
                return BTOrderPaymentItem(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<BTOrderPaymentItem?> {
                return arrayOfNulls(size)
            }
        }
}
