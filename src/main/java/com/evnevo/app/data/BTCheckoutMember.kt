/*
 * Holds a member's bonus balance and discount limits from JSON, and parcels them as two ints
 * followed by a double.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCheckoutMember(
    val bonus: Int,
    @field:SerializedName("discount_max_bonus") val discountMaxBonus: Int,
    @field:SerializedName("discount_max_amount") val discountMaxAmount: Double
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BTCheckoutMember> {
            override fun createFromParcel(source: Parcel): BTCheckoutMember {
                // Values are read in the order bonus, discountMaxBonus, discountMaxAmount,
                // matching writeToParcel. Swapping the two int reads would silently exchange the
                // values without raising any error.
                return BTCheckoutMember(
                    source.readInt(),
                    source.readInt(),
                    source.readDouble()
                )
            }
            override fun newArray(size: Int): Array<BTCheckoutMember?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeInt(bonus)
            writeInt(discountMaxBonus)
            writeDouble(discountMaxAmount)
        }
    }
}
