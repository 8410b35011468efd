package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

data class BTCheckoutProductItem(
    @field:c_2("sales_id") val salesId: Long?,
    @field:c_2("sales_name") val salesName: String,
    @field:c_2("image_url") val imageUrl: String,
    @field:c_2("spec_id") var specId: Long?,
    @field:c_2("spec_quantity") val specQuantity: Int,
    @field:c_2("spec_selling_price") val specSellingPrice: Double,
    @field:c_2("purchase_quantity") val purchaseQuantity: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BTCheckoutProductItem> {
            override fun createFromParcel(source: Parcel): BTCheckoutProductItem {
                // The Int flag is read first, and readLong runs only when the flag is nonzero. A
                // null id therefore takes one Int and no Long.
                val salesId = if (source.readInt() == 0) null else source.readLong()
                // Both strings are read as nullable and asserted with !! below, so a null here
                // throws NullPointerException.
                val salesName = source.readString()
                val imageUrl = source.readString()
                val specId = if (source.readInt() == 0) null else source.readLong()
                val specQuantity = source.readInt()
                val specSellingPrice = source.readDouble()
                val purchaseQuantity = source.readInt()
                return BTCheckoutProductItem(
                    salesId,
                    salesName!!,
                    imageUrl!!,
                    specId,
                    specQuantity,
                    specSellingPrice,
                    purchaseQuantity
                )
            }
            override fun newArray(size: Int): Array<BTCheckoutProductItem?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable ids are preceded by a presence flag (0 = null, 1 = value follows)
            if (salesId == null) writeInt(0) else {
                writeInt(1)
                writeLong(salesId)
            }
            writeString(salesName)
            writeString(imageUrl)
            if (specId == null) writeInt(0) else {
                writeInt(1)
                // specId is a var, so the null check above gives no smart cast and !! is needed.
                writeLong(specId!!)
            }
            writeInt(specQuantity)
            writeDouble(specSellingPrice)
            writeInt(purchaseQuantity)
        }
    }
}
