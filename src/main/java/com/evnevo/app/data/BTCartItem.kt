/*
 * Holds one cart row, mapped by Gson from snake_case JSON keys, and passes it between Android
 * components through a Parcel. A Parcel carries values in order with no names, so writeToParcel
 * and CREATOR must match field for field.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCartItem(
    @SerializedName("cart_id") var cartId: Long,
    @SerializedName("sales_name") var salesName: String,
    @SerializedName("image_url") var imageUrl: String,
    @SerializedName("promotional_name") var promotionalName: String?,
    @SerializedName("spec_quantity") var specQuantity: Int,
    @SerializedName("spec_original_price") var specOriginalPrice: Double,
    @SerializedName("spec_selling_price") var specSellingPrice: Double,
    @SerializedName("purchase_quantity") var purchaseQuantity: Int,
    @SerializedName("is_valid") var isValid: Boolean,
) : Parcelable {

    /**
     * Declared in the class body, so this flag and the next are left out of the data-class equals,
     * hashCode and copy. They are not written to the Parcel either, and come back false after a
     * round trip.
     */
    var isChangedQuantity: Boolean = false
    var isEnterEmtry: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cartId)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        dest.writeString(promotionalName)
        dest.writeInt(specQuantity)
        dest.writeDouble(specOriginalPrice)
        dest.writeDouble(specSellingPrice)
        dest.writeInt(purchaseQuantity)
        // The Boolean goes out as an Int: 1 for true, 0 for false. On reading, any non-zero value
        // means true.
        dest.writeInt(if (isValid) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<BTCartItem> {
        override fun createFromParcel(parcel: Parcel): BTCartItem {
            // Reads in write order. salesName and imageUrl are non-null, so a null string in
            // either slot makes the !! throw; promotionalName may stay null.
            return BTCartItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BTCartItem?> {
            return arrayOfNulls(size)
        }
    }
}
