/*
 * Holds one product spec's id, quantity, prices and optional stock, and parcels them as a long, an
 * int, two doubles and then the stock. The nullable stock is written behind a presence flag so
 * that the creator can rebuild null.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTProductSpec(
    @field:SerializedName("spec_id")
    var specId: Long,
    @field:SerializedName("spec_quantity")
    var specQuantity: Int,
    @field:SerializedName("spec_original_price")
    var specOriginalPrice: Double,
    @field:SerializedName("spec_selling_price")
    var specSellingPrice: Double,
    @field:SerializedName("spec_stock")
    var specStock: Int?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BTProductSpec> {
        override fun createFromParcel(parcel: Parcel): BTProductSpec {
            return BTProductSpec(
                specId = parcel.readLong(),
                specQuantity = parcel.readInt(),
                specOriginalPrice = parcel.readDouble(),
                specSellingPrice = parcel.readDouble(),
                specStock = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BTProductSpec?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(specId)
            writeInt(specQuantity)
            writeDouble(specOriginalPrice)
            writeDouble(specSellingPrice)
            if (specStock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(specStock!!)
            }
        }
    }

}
