/*
 * Parcelable pair of a cart and a user that parcels itself by delegating to each part's own writer
 * and creator in turn.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CheckoutInfo(
    val cart: CartInfo,
    val user: UserInfo
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Cart is written before user and read back in that order; swapping either side misreads
        // both objects.
        cart.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CheckoutInfo> {
        override fun createFromParcel(parcel: Parcel): CheckoutInfo {
            return CheckoutInfo(
                CartInfo.CREATOR.createFromParcel(parcel),
                parcelableCreator<UserInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckoutInfo?> {
            return arrayOfNulls(size)
        }
    }

}
