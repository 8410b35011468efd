/*
 * Carries the three identifiers of one order line (order number, item id and sales id) between
 * Android components as a Parcel. writeToParcel writes the string and then the two longs, and
 * CREATOR reads them back in the same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SharingProductInfo (
    @field:SerializedName("order_no") val orderNo: String,
    @field:SerializedName("order_item_id") val orderItemId:Long,
    @field:SerializedName("sales_id") val salesId: Long
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNo)
        dest.writeLong(orderItemId)
        dest.writeLong(salesId)
    }
    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<SharingProductInfo> {
            // The arguments are read in the order they were written. The `!!` is there because
            // readString is nullable, while orderNo is declared non-null.
            override fun createFromParcel(parcel: Parcel) =
                SharingProductInfo(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong()
                )

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<SharingProductInfo>(size)
        }
    }
}
