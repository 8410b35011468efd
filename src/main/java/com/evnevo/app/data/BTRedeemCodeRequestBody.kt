/*
 * Wraps a list of redeem request items, sent as JSON under redeem_sales and parceled for Android.
 * The body writes the item count, then has each item write itself through
 * BTRedeemCodeRequestItem.writeToParcel; reading takes the count and rebuilds each item through
 * that class's CREATOR.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTRedeemCodeRequestBody(
    @field:SerializedName("redeem_sales")
    var redeemSales: List<BTRedeemCodeRequestItem>
) : Parcelable {

    // Items are written back to back after the count, without null markers
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy keeps the count and the loop on one list even if the var is reassigned
        // meanwhile.
        val redeemSales = this.redeemSales
        dest.writeInt(redeemSales.size)
        for (item in redeemSales) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BTRedeemCodeRequestBody> {
        override fun createFromParcel(parcel: Parcel): BTRedeemCodeRequestBody {
            val size = parcel.readInt()
            val list = ArrayList<BTRedeemCodeRequestItem>(size)
            // A count of 0 skips the loop and yields an empty list.
            for (i in 0 until size) {
                list.add(BTRedeemCodeRequestItem.CREATOR.createFromParcel(parcel))
            }
            return BTRedeemCodeRequestBody(list)
        }

        override fun newArray(size: Int): Array<BTRedeemCodeRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTRedeemCodeRequestBody> = Creator()
    }
}
