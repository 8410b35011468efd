/*
 * Enum of two verification purposes that parcels itself by constant name rather than ordinal.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

enum class VerifyCodeType : Parcelable {
    REGISTER,
    FORGET_PASSWORD;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeType> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeType {
            // valueOf throws IllegalArgumentException for a name no constant has, so writer and
            // reader must share these names.
            return VerifyCodeType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerifyCodeType?> {
            return arrayOfNulls(size)
        }
    }
}
