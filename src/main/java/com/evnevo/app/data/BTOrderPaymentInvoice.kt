/*
 * Holds the invoice choices for an order: an invoice type code plus optional text fields, keyed
 * for Gson by the SerializedName annotations. It also carries them across Android components as a
 * Parcelable. Each field is written and read back by position, so writeToParcel and
 * createFromParcel must keep one order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTOrderPaymentInvoice(
    @SerializedName("invoice_type")
    var invoiceType : Int,
    var carried: String? = null,
    @SerializedName("love_name")
    var loveName: String? = null,
    @SerializedName("love_code")
    var loveCode: String? = null,
    @SerializedName("citizen")
    var citizen: String? = null,
    @SerializedName("company_id")
    var companyId: String? = null,
    @SerializedName("company_name")
    var companyName: String? = null,
    @SerializedName("company_email")
    var companyEmail: String? = null
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(invoiceType)
        parcel.writeString(carried)
        parcel.writeString(loveName)
        parcel.writeString(loveCode)
        parcel.writeString(citizen)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(companyEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTOrderPaymentInvoice> {
        override fun createFromParcel(parcel: Parcel): BTOrderPaymentInvoice {
            // Unlike the payment info, these strings are nullable, so a null from readString
            // passes straight through and an unset field stays null after the round trip.
            return BTOrderPaymentInvoice(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BTOrderPaymentInvoice?> {
            return arrayOfNulls(size)
        }
    }

}
