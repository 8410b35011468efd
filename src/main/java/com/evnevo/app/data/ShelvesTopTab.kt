/*
 * Packs a top tab's name, type, product list and selection flag into a Parcel and reads them back
 * in the same order. A field added on one side must be added on the other at the same position.
 * Each product goes through ProductInfo's parcel methods.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class ShelvesTopTab(

    val name: String? = null,
    val type: String? = null,
    val products: List<ProductInfo> = ArrayList(),
    var isSelect: Boolean = false,

    ):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeInt(products.size)
        products.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if(isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShelvesTopTab> {
        override fun createFromParcel(parcel: Parcel): ShelvesTopTab {
            // Name and type may be null; readString gives back null for a null that was written,
            // which matches the nullable fields.
            val name = parcel.readString()
            val type = parcel.readString()
            // products are written as a count followed by each item
            val count = parcel.readInt()
            val products = ArrayList<ProductInfo>(count)
            for (i in 0 until count) {
                products.add(ProductInfo.CREATOR.createFromParcel(parcel))
            }
            return ShelvesTopTab(name, type, products, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ShelvesTopTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShelvesTopTab> = Creator()
    }
}
