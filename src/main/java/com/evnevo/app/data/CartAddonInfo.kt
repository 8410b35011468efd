/*
 * Carries one cart add-on product across a Parcel; writeToParcel and createFromParcel must keep
 * the same five-field order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An add-on product offered with a cart (CartInfo.addon_available_products).
 */
data class CartAddonInfo(
    var name: String? = "",
    var main_image: String? = "",
    var normal_price: Int = 0,
    var member_price: Int = 0,
    var label: String? = ""
) : Parcelable {

    /**
     * Fields are written in constructor order: three strings with two ints between them.
     * createFromParcel reads them back in exactly this sequence, so reordering either side swaps
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(main_image)
        parcel.writeInt(normal_price)
        parcel.writeInt(member_price)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CartAddonInfo> {
        override fun createFromParcel(parcel: Parcel): CartAddonInfo {
            return CartAddonInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CartAddonInfo?> = arrayOfNulls(size)
    }
}
