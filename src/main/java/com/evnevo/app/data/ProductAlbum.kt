/*
 * Carries one product image's sequence number and URL through a Parcel, with the int first and the
 * string second.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品照片
 */
data class ProductAlbum(
    val sequence: Int = 0,
    val full_image_url: String = ""
) : Parcelable {

    /**
     * The URL is declared non-null, so a parcel written by this class always holds a string here
     * and the assertion holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sequence)
        parcel.writeString(full_image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAlbum> {
        override fun createFromParcel(parcel: Parcel): ProductAlbum {
            return ProductAlbum(parcel)
        }

        override fun newArray(size: Int): Array<ProductAlbum?> {
            return arrayOfNulls(size)
        }
    }

}
