/*
 * Carries an order's payment status, amounts, deadline and payment time as parsed by Gson, and
 * moves them through a Parcel. writeToParcel and createFromParcel both follow the field order from
 * paymentStatus to paidAt, so adding a field means changing both at the same position. Two derived
 * flags compare the status string with OrderStatusType ids.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTSync(
    @SerializedName("payment_status") val paymentStatus: String,
    @SerializedName("total_amount") val totalAmount: Double,
    @SerializedName("sub_amount") val subAmount: Double,
    @SerializedName("payment_deadline") val paymentDeadline: Long,
    @SerializedName("order_id") val orderId: Int,
    val bonus: Int,
    @SerializedName("paid_at") val paidAt: Long,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BTSync> {
        override fun createFromParcel(parcel: Parcel): BTSync {
            // The status is the only string in this record. A null status in the parcel fails
            // here, before any number is read.
            val paymentStatus = parcel.readString()!!
            val totalAmount = parcel.readDouble()
            val subAmount = parcel.readDouble()
            val paymentDeadline = parcel.readLong()
            val orderId = parcel.readInt()
            val bonus = parcel.readInt()
            val paidAt = parcel.readLong()
            return BTSync(paymentStatus, totalAmount, subAmount, paymentDeadline, orderId, bonus, paidAt)
        }

        override fun newArray(size: Int): Array<BTSync?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentStatus)
        dest.writeDouble(totalAmount)
        dest.writeDouble(subAmount)
        dest.writeLong(paymentDeadline)
        dest.writeInt(orderId)
        dest.writeInt(bonus)
        dest.writeLong(paidAt)
    }

    /**
     * These flags are computed on every read and never parcelled. Any status other than the UN_PAY
     * and FINISH ids makes both of them false.
     */
    val canPay get() = (paymentStatus == OrderStatusType.UN_PAY.btId)
    val isPaid get() = (paymentStatus == OrderStatusType.FINISH.btId)
}
