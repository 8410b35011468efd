/*
 * Holds one category's id and name with its list of ProductInfo entries, and flattens them into an
 * Android Parcel and back. writeToParcel writes the two strings, then the list size, then each
 * entry in turn, and the Parcel constructor reads them in that same order, so the two must change
 * together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

class PreorderProduct constructor(
    val category_name: String? = null,
    val category_id: String? = null,
    val products: List<ProductInfo> = mutableListOf()

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        mutableListOf<ProductInfo>().apply {
            // The count written first sets how many entries to read; a count of zero gives an
            // empty list.
            repeat(parcel.readInt()) {
                add(ProductInfo.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_name)
        parcel.writeString(category_id)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreorderProduct> {
        override fun createFromParcel(parcel: Parcel): PreorderProduct {
            return PreorderProduct(parcel)
        }

        override fun newArray(size: Int): Array<PreorderProduct?> {
            return arrayOfNulls(size)
        }
    }

}
