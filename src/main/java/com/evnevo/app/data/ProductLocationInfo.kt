/*
 * Holds a product's shelf position, whose row and col ProductInfo reads for its shelf label, and
 * parcels its four values field by field.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

class ProductLocationInfo(
    val id: String = "",
    val row: Int = 0,
    val col: Int = 0,
    val product_count: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, row, col, product_count must match the read order in createFromParcel,
     * since a Parcel is read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(row)
        dest.writeInt(col)
        dest.writeInt(product_count)
    }

    class Creator : Parcelable.Creator<ProductLocationInfo> {
        override fun createFromParcel(parcel: Parcel): ProductLocationInfo {
            return ProductLocationInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductLocationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductLocationInfo> = Creator()
    }
}
