/*
 * Holds a type/value string pair and makes it Parcelable; writeToParcel writes type then value,
 * and CREATOR reads them back in that same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * BT 參數設定
 */
data class BTVariable(val type: String, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BTVariable> {
            // The !! makes a null string in the parcel throw instead of building a BTVariable.
            override fun createFromParcel(parcel: Parcel): BTVariable =
                BTVariable(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<BTVariable?> = arrayOfNulls(size)
        }
    }
}
