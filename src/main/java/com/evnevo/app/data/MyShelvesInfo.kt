/*
 * Holds one shelf record, mostly nullable strings, and carries it through an Android Parcel.
 * writeToParcel and the Parcel constructor handle the seventeen fields in the same fixed order.
 * CREATOR rebuilds an instance from that stream. Both orders must change together, or every later
 * field is read misaligned.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class MyShelvesInfo(val id: String? = null,
                         val sap_stronghold_id: String? = null,
                         val template_id: String? = null,
                         val replenishment_day: String? = null,
                         val replenishment_store_id: String? = null,
                         val tax_store_id: String? = null,
                         val business_time: String? = null,
                         val closing_day: String? = null,
                         val contact_name: String? = null,
                         val contact_address: String? = null,
                         val default_available: Int = 0,
                         val qrcode: String? = null,
                         val can_buy: Boolean = false,
                         val data_status_cast: Boolean = false,
                         val name: String? = null,
                         var is_default: Int = 0,
                         val user_shelf_id: String? = null) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. Each Boolean comes back from an
     * Int, so any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()) {
    }

    /**
     * Returns VISIBLE only when is_default is exactly 1. A value of 0, 2 or anything else gives
     * INVISIBLE, which hides the view but keeps its layout space.
     */
    fun showDefaultBtn(): Int {
        if (this.is_default == 1) {
            return View.VISIBLE
        }
        return View.INVISIBLE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sap_stronghold_id)
        parcel.writeString(template_id)
        parcel.writeString(replenishment_day)
        parcel.writeString(replenishment_store_id)
        parcel.writeString(tax_store_id)
        parcel.writeString(business_time)
        parcel.writeString(closing_day)
        parcel.writeString(contact_name)
        parcel.writeString(contact_address)
        parcel.writeInt(default_available)
        parcel.writeString(qrcode)
        // Booleans are stored as 1 or 0 because the reader turns them back with != 0.
        parcel.writeInt(if (can_buy) 1 else 0)
        parcel.writeInt(if (data_status_cast) 1 else 0)
        parcel.writeString(name)
        // is_default is a var, so the value written is whatever it holds at the time of writing.
        parcel.writeInt(is_default)
        parcel.writeString(user_shelf_id)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyShelvesInfo> {
        override fun createFromParcel(parcel: Parcel): MyShelvesInfo {
            return MyShelvesInfo(parcel)
        }

        override fun newArray(size: Int): Array<MyShelvesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
