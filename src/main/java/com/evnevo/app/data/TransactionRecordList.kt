package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionRecordList(

    @SerializedName("sorder_key")
    var sorderKey: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("shop")
    var shop: String? = null,

    @SerializedName("shop_name")
    var shopName: String? = null,

    @SerializedName("invoice_no")
    var invoiceNo: String? = null,

    @SerializedName("pay_date")
    var payDate: String? = null,

    @SerializedName("order_status")
    var orderStatus: String? = null,

    @SerializedName("pay_price")
    var payPrice: String? = null

): Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents(): Int {
        // Zero, since no file descriptors are written.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly. Reordering or
        // adding a field on only one side shifts every later value.
        dest.writeString(sorderKey)
        dest.writeString(type)
        dest.writeString(shop)
        dest.writeString(shopName)
        dest.writeString(invoiceNo)
        dest.writeString(payDate)
        dest.writeString(orderStatus)
        dest.writeString(payPrice)
    }

    class Creator : Parcelable.Creator<TransactionRecordList> {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel().
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): TransactionRecordList {
            // The arguments are positional, so each readString fills the property written in the
            // same slot. A null that was written comes back as null.
            return TransactionRecordList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         * @return Returns an array of the Parcelable class, with every entry initialized to null.
         */
        override fun newArray(size: Int): Array<TransactionRecordList?> {
            // Callers fill the slots. A negative size throws.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static CREATOR field by reflection. JvmField exposes it as a static
         * field rather than through a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionRecordList> = Creator()
    }
}
