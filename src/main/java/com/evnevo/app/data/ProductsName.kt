/*
 * Wraps one product name, filled from the JSON key product_name, and parcels it as a single
 * string.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsName(
    @SerializedName("product_name")
    var productName:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The one string written here is the only thing createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
    }

    class Creator : Parcelable.Creator<ProductsName> {
        /**
         * productName is non-null, so the string read back was never written as null.
         */
        override fun createFromParcel(parcel: Parcel): ProductsName {
            return ProductsName(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductsName?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsName> = Creator()
    }
}
