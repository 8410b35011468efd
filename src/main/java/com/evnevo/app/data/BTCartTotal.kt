/*
 * Holds the cart count and an optional update flag, mapped by Gson and passed through a Parcel.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCartTotal(
    @SerializedName("cart_all") var cartAll: Int,
    @SerializedName("is_update") var isUpdate: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Boolean is stored as a presence Int, followed by the value only when present.
     * Null writes [cartAll, 0], true writes [cartAll, 1, 1] and false writes [cartAll, 1, 0].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cartAll)
        if (isUpdate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUpdate!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BTCartTotal> {
        override fun createFromParcel(parcel: Parcel): BTCartTotal {
            return BTCartTotal(
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    (parcel.readInt() != 0)
                }
            )
        }

        override fun newArray(size: Int): Array<BTCartTotal?> {
            return arrayOfNulls(size)
        }
    }
}
