/*
 * Holds a category entry for a selectable list: remote image URLs, drawable resource ids with
 * defaults, a sort sequence and a mutable selection flag. All of these are carried through a
 * Parcel in declaration order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.BririTec.SimpleMart.R

/**
 * 商品分类
 */
data class ProductCategoryInfo(
    val id: String? = null,
    val name: String? = null,
    val on_image_url: String? = null,
    val off_image_url: String? = null,
    val on_image_res: Int = R.drawable.ic_product_category_all_on,
    val off_image_res: Int = R.drawable.ic_product_category_all_off,
    val sequence: Int = 0,
    var isSelect: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(on_image_url)
        parcel.writeString(off_image_url)
        // Drawable resource ids travel as plain ints, after the four strings and before the
        // sequence.
        parcel.writeInt(on_image_res)
        parcel.writeInt(off_image_res)
        parcel.writeInt(sequence)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryInfo> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryInfo {
            return ProductCategoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
