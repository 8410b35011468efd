/*
 * Holds one expired-booking record read from JSON through the Gson field names and turns its
 * stored numbers into display text: the refund arithmetic, a fixed formula explanation and a
 * status label. writeToParcel and Creator.createFromParcel must use the same field order and
 * encodings, so any added or moved field has to change in both together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTExpireRecord(
    @SerializedName(value = "booking_datetime") val bookingDateTime: Long,
    @SerializedName(value = "refund_datetime") val refundDateTime: Long? = null,
    val amount: Double = 0.0,
    val status: String,
    @SerializedName(value = "sales_name") val salesName: String,
    @SerializedName(value = "image_url") val imageUrl: String,
    val quantity: Int = 0,
    @SerializedName(value = "payment_amount") val paymentAmount: Double = 0.0,
    @SerializedName(value = "redeem_quantity") val redeemQuantity: Int = 0,
    @SerializedName(value = "original_price") val originalPrice: Double = 0.0,
    @SerializedName(value = "bonus_adjustment") val bonusAdjustment: Double = 0.0,
    @SerializedName(value = "has_bonus") val hasBonus: Boolean = false
) : Parcelable {

    /**
     * Builds the text from stored values only, and amount is printed as the stored result rather
     * than worked out from the terms. For example, payment 100, 2 redeemed and price 30 with no
     * bonus give "100 - (2 * 30) = amount", with each Double formatted by toFormulaValue and the
     * Int quantity inlined as is.
     */
    fun getRefundCalculation(): String {
        var calculation = "${paymentAmount.toFormulaValue()} - ($redeemQuantity * ${originalPrice.toFormulaValue()})"
        // With a bonus, the adjustment appears before the result, matching the extra term in
        // getRefundFormulaDescription.
        if (this.hasBonus) {
            calculation += " + ${bonusAdjustment.toFormulaValue()} = ${amount.toFormulaValue()}"
        } else {
            calculation += " = ${amount.toFormulaValue()}"
        }
        return calculation
    }

    /**
     * Only the second line depends on hasBonus; the two notes after it are appended in every case.
     */
    fun getRefundFormulaDescription(): String {
        var description = "退款公式：付款金額 - (已兌換數量 * 商品原價)\n"
        description += if (this.hasBonus) {
            "+ 點數分攤金額 = 退款金額\n"
        } else {
            "= 退款金額\n"
        }
        description += "※退款金額小於0或等於0，無退款\n"
        description += "※消費時使用之點數將分攤於各商品"
        return description
    }

    /**
     * Any status other than these three values gives an empty label.
     */
    fun getStatusString(): String {
        return if (status == BTExpireRecordStatus.REFUNDING.value) {
            "退款中"
        } else if (status == BTExpireRecordStatus.REFUNDED.value) {
            "已退款"
        } else if (status == BTExpireRecordStatus.UNREFUNDABLE.value) {
            "無法退款"
        } else {
            ""
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bookingDateTime)
        // The nullable time is written as a 0 or 1 presence flag, followed by the Long only when
        // present, and the reader checks the same flag.
        if (refundDateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(refundDateTime)
        }
        dest.writeDouble(amount)
        dest.writeString(status)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        dest.writeInt(quantity)
        dest.writeDouble(paymentAmount)
        dest.writeInt(redeemQuantity)
        dest.writeDouble(originalPrice)
        dest.writeDouble(bonusAdjustment)
        dest.writeInt(if (hasBonus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BTExpireRecord> {
        override fun createFromParcel(parcel: Parcel): BTExpireRecord {
            // Positional arguments must follow the write order exactly.
            return BTExpireRecord(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BTExpireRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTExpireRecord> = Creator()
    }
}
