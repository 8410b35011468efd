/*
 * Carries a remaining count and a list of BTCoupon through a Parcel. The list is written as its
 * size followed by each coupon's fields inline. The creator rebuilds the list by calling
 * BTCoupon.CREATOR that many times.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCouponResponse(
    @SerializedName("remaining_quantity")
    val remainingQuantity: Int,
    val detail: List<BTCoupon>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remainingQuantity)
        // The size goes first so the reader knows how many coupon records follow. Because coupons
        // are written inline, no class name is stored for them.
        parcel.writeInt(detail.size)
        for (item in detail){
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTCouponResponse> = object : Parcelable.Creator<BTCouponResponse> {
            override fun createFromParcel(parcel: Parcel): BTCouponResponse {
                val remainingQuantity = parcel.readInt()
                val count = parcel.readInt()
                val detail = ArrayList<BTCoupon>(count)

                var i = 0
                // With a count of 0 the loop does not run and the list is empty.
                while (i != count){
                    detail.add(BTCoupon.CREATOR.createFromParcel(parcel))
                    i++
                }

                return BTCouponResponse(remainingQuantity, detail)
            }

            override fun newArray(size: Int): Array<BTCouponResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
