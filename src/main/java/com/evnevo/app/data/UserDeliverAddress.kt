/*
 * Holds a contact entry with an optional StoreInfo and two mutable flags, and parcels it by hand.
 * Booleans travel as 1 or 0 ints, and the nested store is preceded by an int presence flag so the
 * reader knows whether store data follows.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class UserDeliverAddress(
    val id: String = "",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val is_default_cast: Boolean = false,
    val store: StoreInfo? = null,
    var isSelect: Boolean = false,
    var isDelete: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeInt(if (is_default_cast) 1 else 0)
        // A presence flag precedes the optional store
        parcel.writeInt(if (store == null) 0 else 1)
        store?.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDeliverAddress> {
        override fun createFromParcel(parcel: Parcel): UserDeliverAddress {
            // Arguments are read in write order; the presence int decides whether StoreInfo's
            // creator consumes the nested store bytes, so a flag of 0 yields a null store and the
            // next int read becomes isSelect.
            return UserDeliverAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<StoreInfo>().createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserDeliverAddress?> {
            return arrayOfNulls(size)
        }
    }
}
