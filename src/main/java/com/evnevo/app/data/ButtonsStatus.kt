/*
 * Carries four show/hide flags and moves them through a Parcel as ints. writeToParcel and
 * createFromParcel must use the same field order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class ButtonsStatus(
    val is_show_office_group_buy: Boolean = false,
    val is_show_my_group:Boolean = false,
    val is_show_invoice_unified:Boolean = false,
    val is_show_store_manager_open_group:Boolean = false) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ButtonsStatus?> {
        override fun createFromParcel(parcel: Parcel): ButtonsStatus {
            return ButtonsStatus(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ButtonsStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)= with(dest) {
        // Writes in constructor argument order. Changing this order alone would make
        // createFromParcel put flags into the wrong fields.
        writeInt(if(is_show_office_group_buy) 1 else 0)
        writeInt(if(is_show_my_group) 1 else 0)
        writeInt(if(is_show_invoice_unified) 1 else 0)
        writeInt(if(is_show_store_manager_open_group) 1 else 0)

    }
}
