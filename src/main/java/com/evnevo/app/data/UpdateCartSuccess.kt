/*
 * Holds user, shelf and product ids with a type and quantity, and passes them between Android
 * components as a Parcelable; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class UpdateCartSuccess(
    val user_id: String? = null,
    val type: Int = 0,
    val shelf_id: String? = null,
    val product_id: String? = null,
    val quantity: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts the nullable ids, and createFromParcel reads them without
        // assertions, so a null id survives the round trip; reads follow this same five-field
        // order.
        parcel.writeString(user_id)
        parcel.writeInt(type)
        parcel.writeString(shelf_id)
        parcel.writeString(product_id)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateCartSuccess> {
        override fun createFromParcel(parcel: Parcel): UpdateCartSuccess {
            return UpdateCartSuccess(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateCartSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
