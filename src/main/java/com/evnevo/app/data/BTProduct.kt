/*
 * Holds one sales listing that Gson decodes from JSON, with each SerializedName key mapping a
 * snake_case field onto a property, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens every property into a Parcel in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together. Booleans travel as 1 or 0, and each of the three nullable tag ints carries a presence
 * flag ahead of its value.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTProduct(
    @SerializedName("sales_id")
    var salesId: Long,

    @SerializedName("sales_name")
    var salesName: String,

    @SerializedName("image_url")
    var imageUrl: String,

    @SerializedName("is_liquor")
    var isLiquor: Boolean,

    @SerializedName("original_min_price")
    var originalMinPrice: Double,

    @SerializedName("original_max_price")
    var originalMaxPrice: Double,

    @SerializedName("selling_min_price")
    var sellingMinPrice: Double,

    @SerializedName("selling_max_price")
    var sellingMaxPrice: Double,

    @SerializedName("tag_discount")
    var tagDiscount: Int?,

    @SerializedName("tag_quantity")
    var tagQuantity: Int?,

    @SerializedName("tag_price")
    var tagPrice: Int?,

    @SerializedName("min_spec")
    var minSpec: Int,

    @SerializedName("max_spec")
    var maxSpec: Int,

    @SerializedName("tag_original_price")
    var tagOriginalPrice: Double,

    @SerializedName("tag_selling_price")
    var tagSellingPrice: Double,

    @SerializedName("is_on_sale")
    var isOnSale: Boolean,

    @SerializedName("sale_start_datetime")
    var saleStartDatetime: Long,

    @SerializedName("stock_quantity")
    var stockQuantity: Int
): Parcelable {
    /**
     * Android finds the creator through a static field named CREATOR; JvmField exposes this
     * property as that field rather than behind a getter.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTProduct> = Creator()
    }

    class Creator: Parcelable.Creator<BTProduct> {
        override fun createFromParcel(source: Parcel): BTProduct {
            // Each read takes the next slot, so the argument order must match the write order
            // exactly; a mismatch shifts every later field.
            return BTProduct(
                salesId = source.readLong(),
                salesName = source.readString()!!,
                imageUrl = source.readString()!!,
                isLiquor = source.readInt() != 0,
                originalMinPrice = source.readDouble(),
                originalMaxPrice = source.readDouble(),
                sellingMinPrice = source.readDouble(),
                sellingMaxPrice = source.readDouble(),
                tagDiscount = if (source.readInt() == 0) null else source.readInt(),
                tagQuantity = if (source.readInt() == 0) null else source.readInt(),
                tagPrice = if (source.readInt() == 0) null else source.readInt(),
                minSpec = source.readInt(),
                maxSpec = source.readInt(),
                tagOriginalPrice = source.readDouble(),
                tagSellingPrice = source.readDouble(),
                isOnSale = source.readInt() != 0,
                saleStartDatetime = source.readLong(),
                stockQuantity = source.readInt()
            )
        }

        /**
         * Every slot starts null, and callers fill it.
         */
        override fun newArray(size: Int): Array<BTProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(salesId)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        // Any nonzero int reads back as true.
        dest.writeInt(if (isLiquor) 1 else 0)
        dest.writeDouble(originalMinPrice)
        dest.writeDouble(originalMaxPrice)
        dest.writeDouble(sellingMinPrice)
        dest.writeDouble(sellingMaxPrice)
        // Nullable ints are written as a presence flag followed by the value
        if (tagDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagDiscount!!)
        }
        if (tagQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagQuantity!!)
        }
        if (tagPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagPrice!!)
        }
        // From here on the fields are unconditional again, in the same order the constructor call
        // reads them.
        dest.writeInt(minSpec)
        dest.writeInt(maxSpec)
        dest.writeDouble(tagOriginalPrice)
        dest.writeDouble(tagSellingPrice)
        dest.writeInt(if (isOnSale) 1 else 0)
        // Written as a long so the full 64-bit value survives, and read back with readLong in the
        // matching slot.
        dest.writeLong(saleStartDatetime)
        dest.writeInt(stockQuantity)
    }
}
