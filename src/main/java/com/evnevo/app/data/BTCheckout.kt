/*
 * Holds a checkout summary that Gson fills from JSON and that Android passes between components as
 * a Parcel. writeToParcel writes the three amounts and the bonus proportion, then each list as a
 * count followed by its items, then the member. CREATOR reads the same values in the same order
 * and hands each nested item to that class's own CREATOR. A Parcel stores no field names, so any
 * change to the write order must be made to the read order too.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCheckout(
    @field:SerializedName("sub_amount") val subAmount: Double,
    @field:SerializedName("bonus_discount_amount") val bonusDiscountAmount: Double,
    @field:SerializedName("total_amount") val totalAmount: Double,
    @field:SerializedName("bonus_proportion") val bonusProportion: Int,
    @field:SerializedName("good_items") val goodItems: List<BTCheckoutProductItem>,
    val payment: List<BTCheckoutPayment>,
    val member: BTCheckoutMember
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BTCheckout> {
            override fun createFromParcel(source: Parcel): BTCheckout {
                val subAmount = source.readDouble()
                val bonusDiscountAmount = source.readDouble()
                val totalAmount = source.readDouble()
                val bonusProportion = source.readInt()
                val goodItemSize = source.readInt()
                // The count read just before sets how many items are read in sequence. For
                // example, a count of 2 reads two product items, and a count of 0 yields an empty
                // list.
                val goodItems = MutableList(goodItemSize) { BTCheckoutProductItem.CREATOR.createFromParcel(source) }
                val paymentSize = source.readInt()
                val payment = MutableList(paymentSize) { BTCheckoutPayment.CREATOR.createFromParcel(source) }
                // The member has no count or null flag ahead of it, so exactly one member must
                // always have been written last.
                val member = BTCheckoutMember.CREATOR.createFromParcel(source)
                return BTCheckout(subAmount, bonusDiscountAmount, totalAmount, bonusProportion, goodItems, payment, member)
            }
            override fun newArray(size: Int): Array<BTCheckout?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(subAmount)
            writeDouble(bonusDiscountAmount)
            writeDouble(totalAmount)
            writeInt(bonusProportion)
            // Nested items are written inline, without a class name, to match the CREATOR
            writeInt(goodItems.size)
            goodItems.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(payment.size)
            payment.forEach {
                it.writeToParcel(this, flags)
            }
            member.writeToParcel(this, flags)
        }
    }
}
