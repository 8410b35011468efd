/*
 * Describes one order's payment and contents; Gson builds it from JSON and it is moved between
 * Android components as a Parcelable. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them: the scalar fields, a size-prefixed goods list, the nested status
 * info, the order number, then a size-prefixed actions list. Any mismatch shifts every later read.
 * paymentMethodName turns the numeric payment method into display text through PaymentType.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTOrderDetail(
    @SerializedName("payment_status") val paymentStatus: String,
    @SerializedName("payment_deadline") val paymentDeadline: Long,
    @SerializedName("payment_method") val paymentMethod: Int,
    @SerializedName("invoice_no") val invoiceNo: String,
    @SerializedName("debit_no") val debitNo: String,
    @SerializedName("sub_amount") val subAmount: Double,
    @SerializedName("bonus_discount") val bonusDiscount: Double,
    @SerializedName("total_amount") val totalAmount: Double,
    @SerializedName("good_items") val goodItems: List<BTCheckoutProductItem>,
    @SerializedName("order_info") val orderInfo: BTOderStatusInfo,
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("user_actions_api") val userActionsApi: List<OrderActions> = mutableListOf()
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        mutableListOf<BTCheckoutProductItem>().apply {
            // The count written ahead of the items says how many BTCheckoutProductItem entries to
            // read, and a count of 0 gives an empty list.
            val listSize = parcel.readInt()
            for (i: Int in 0 until listSize) {
                add(BTCheckoutProductItem.CREATOR.createFromParcel(parcel))
            }
        },
        BTOderStatusInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        mutableListOf<OrderActions>().apply {
            val listSize = parcel.readInt()
            for (i: Int in 0 until listSize) {
                add(OrderActions.CREATOR.createFromParcel(parcel))
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentStatus)
        parcel.writeLong(paymentDeadline)
        parcel.writeInt(paymentMethod)
        parcel.writeString(invoiceNo)
        parcel.writeString(debitNo)
        parcel.writeDouble(subAmount)
        parcel.writeDouble(bonusDiscount)
        parcel.writeDouble(totalAmount)

        // Writing the size first tells the reader where the goods list ends and the next field
        // begins.
        parcel.writeInt(goodItems.size)
        goodItems.forEach { it.writeToParcel(parcel, flags) }

        orderInfo.writeToParcel(parcel, flags)
        parcel.writeString(orderNo)
        // Uses the same size-prefixed layout as the goods list, so the default empty list writes a
        // count of 0.
        parcel.writeInt(userActionsApi.size)
        userActionsApi.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTOrderDetail> {
        override fun createFromParcel(parcel: Parcel): BTOrderDetail {
            return BTOrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<BTOrderDetail?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Finds the first PaymentType whose id equals paymentMethod and returns its text, or an empty
     * string when no id matches.
     */
    val paymentMethodName: String
    get() {
        return (PaymentType.values().find { it.id == paymentMethod }?.text ?: "")
    }
}
