/*
 * Holds one product line of a checkout: the sale and spec ids, a display name and image, the spec
 * stock count and price, and the quantity bought. Either id may be absent. writeToParcel writes
 * each id behind a presence flag, and CREATOR reads that flag before deciding whether a long
 * follows.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCheckoutProductItem(
    @field:SerializedName("sales_id") val salesId: Long?,
    @field:SerializedName("sales_name") val salesName: String,
    @field:SerializedName("image_url") val imageUrl: String,
    @field:SerializedName("spec_id") var specId: Long?,
    @field:SerializedName("spec_quantity") val specQuantity: Int,
    @field:SerializedName("spec_selling_price") val specSellingPrice: Double,
    @field:SerializedName("purchase_quantity") val purchaseQuantity: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BTCheckoutProductItem> {
            override fun createFromParcel(source: Parcel): BTCheckoutProductItem {
                // For example, a salesId of 42 is written as int 1 and then long 42, so the flag
                // is not 0 and readLong returns 42. A null id is written as int 0 alone, so no
                // long is read and the next read is salesName.
                val salesId = if (source.readInt() == 0) null else source.readLong()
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
            // specId is a var property, so Kotlin cannot smart-cast it after the null check, which
            // is why the !! below is needed. salesId above is a val and is cast without it.
            if (specId == null) writeInt(0) else {
                writeInt(1)
                writeLong(specId!!)
            }
            writeInt(specQuantity)
            writeDouble(specSellingPrice)
            writeInt(purchaseQuantity)
        }
    }
}
