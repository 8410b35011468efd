/*
 * Describes one order button offered by the server, parceled field by field; itemType, filled from
 * the JSON key "type", tags it for the multi-type adapter.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * A button the server offers on an order. itemType picks its look in OrderActionsAdapter
 * (1 underline, 2 pink, 3 purple).
 */
data class OrderActions(
    val action: String = "",
    val action_name: String = "",
    val action_msg: String = "",
    val show_in_app: Boolean = false,
    val is_fix: Boolean = false,
    @SerializedName("type") override val itemType: Int = 1
) : Parcelable, MultiItemEntity {

    /**
     * Written in constructor order: the two flags become 1/0 ints and itemType goes last, matching
     * the six reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(action_name)
        parcel.writeString(action_msg)
        parcel.writeInt(if (show_in_app) 1 else 0)
        parcel.writeInt(if (is_fix) 1 else 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderActions> {
        override fun createFromParcel(parcel: Parcel): OrderActions {
            // Null strings read from the parcel fall back to empty, since the three text fields
            // are non-null.
            return OrderActions(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderActions?> = arrayOfNulls(size)
    }
}
