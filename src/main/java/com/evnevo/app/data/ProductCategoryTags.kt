/*
 * Describes a product category with its name, on and off image URLs, sequence, selection flag and
 * products, and converts it to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order, with the product list stored as a
 * count followed by each product.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class ProductCategoryTags(
    val id: String? = null,
    val name: String? = null,
    val on_image_url: String? = null,
    val off_image_url: String? = null,
    val sequence: Int = 0,
    var isSelect: Boolean = false,
    val products: List<ProductInfo> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(on_image_url)
        parcel.writeString(off_image_url)
        parcel.writeInt(sequence)
        parcel.writeInt(if (isSelect) 1 else 0)
        // Writing the count first tells the reader how many product records follow.
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductCategoryTags> {
        /**
         * Fields are read by position in write order, so changing either side shifts every later
         * field; any nonzero int restores isSelect as true.
         */
        override fun createFromParcel(parcel: Parcel): ProductCategoryTags = ProductCategoryTags(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            products = parcel.readInt().let { count ->
                ArrayList<ProductInfo>(count).apply {
                    // Each product is rebuilt with ProductInfo's own creator, matching the inline
                    // writeToParcel calls.
                    repeat(count) { add(ProductInfo.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<ProductCategoryTags?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryTags> = Creator()
    }
}
