/*
 * Describes one order line to redeem, with the order, item, sales and coupon ids and a quantity,
 * sent as JSON and parceled for Android. salesName and imageUrl sit outside the constructor, so
 * Gson skips them as transient, and the data class equals, hashCode, copy and toString ignore
 * them.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class BTRedeemCodeRequestItem(
    @field:SerializedName("order_no")
    var orderNo: String,
    @field:SerializedName("order_item_id")
    var orderItemId: Long,
    @field:SerializedName("sales_id")
    var salesId: Long,
    @field:SerializedName("coupon_record_id")
    var couponRecordId: Long,
    var quantity: Int
) : Parcelable {

    // Display-only fields: not serialized and not written to the parcel
    @Transient
    var salesName: String = ""
        get() = field
        set(value) {
            field = value
        }

    @Transient
    var imageUrl: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Only the five constructor fields are written, so after a parcel round trip salesName and
     * imageUrl are back to empty strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNo)
        dest.writeLong(orderItemId)
        dest.writeLong(salesId)
        dest.writeLong(couponRecordId)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BTRedeemCodeRequestItem> {
        override fun createFromParcel(parcel: Parcel): BTRedeemCodeRequestItem {
            // Reads a string, three longs and an int in write order; a null orderNo throws at
            // readString()!!.
            return BTRedeemCodeRequestItem(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BTRedeemCodeRequestItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTRedeemCodeRequestItem> = Creator()
    }
}
