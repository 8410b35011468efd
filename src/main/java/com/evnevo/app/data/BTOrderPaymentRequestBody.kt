/*
 * Packs an order's items, payment info and invoice into a Parcelable for passing through Android
 * Parcels. writeToParcel writes the item count, each item, the payment and the invoice.
 * createFromParcel must read them back in that same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class BTOrderPaymentRequestBody(
    var items: List<BTOrderPaymentItem>,
    var payments: BTOrderPaymentInfo,
    var invoice: BTOrderPaymentInvoice
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many item records follow; two items
        // write 2, then two item records.
        parcel.writeInt(this.items.size)
        this.items.forEach { item ->
            item.writeToParcel(parcel,flags)
        }
        this.payments.writeToParcel(parcel,flags)
        this.invoice.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BTOrderPaymentRequestBody> {
        override fun createFromParcel(parcel: Parcel): BTOrderPaymentRequestBody {
            val size = parcel.readInt()
            // Fields are read in the same order they were written, because swapping any step would
            // misread the following bytes.
            return BTOrderPaymentRequestBody(
                List(size){BTOrderPaymentItem.CREATOR.createFromParcel(parcel)},
                BTOrderPaymentInfo.CREATOR.createFromParcel(parcel),
                BTOrderPaymentInvoice.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BTOrderPaymentRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
