/*
 * Carries the spec id and purchase quantity that Gson writes under snake_case keys, and can also
 * travel through a Parcel.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCartRequestBody(
    @SerializedName("spec_id") var specId: Long,
    @SerializedName("purchase_quantity") var purchaseQuantity: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as a Long, then an Int; createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(specId)
        dest.writeInt(purchaseQuantity)
    }

    companion object CREATOR : Parcelable.Creator<BTCartRequestBody> {
        override fun createFromParcel(parcel: Parcel): BTCartRequestBody {
            return BTCartRequestBody(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BTCartRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
