/*
 * Wraps a single purchase quantity that Gson writes under the purchase_quantity key. It is
 * parcelled as one int.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class  BTUpdateCartRequestBody(
    @SerializedName("purchase_quantity") var purchaseQuantity: Int,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BTUpdateCartRequestBody> {
        override fun createFromParcel(parcel: Parcel): BTUpdateCartRequestBody {
            // The quantity is read as-is. A value of zero or below is not checked anywhere in this
            // class.
            val purchaseQuantity = parcel.readInt()
            return BTUpdateCartRequestBody(purchaseQuantity)
        }

        override fun newArray(size: Int): Array<BTUpdateCartRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(purchaseQuantity)
    }
}
