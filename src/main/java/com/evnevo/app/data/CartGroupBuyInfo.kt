/*
 * Holds a cart's group-buy pickup and delivery details, read from JSON by Gson and passed between
 * Android components as a Parcelable. Properties with SerializedName take their JSON keys from it;
 * the rest use their own snake_case names. writeToParcel and createFromParcel must agree on field
 * order and types. The show* properties choose shelf or store fields by groupType.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartGroupBuyInfo(
    var store_name: String = "",
    var store_addr: String = "",
    var shelf_name: String = "",
    var shelf_addr: String = "",
    val company_name: String = "",
    val company_tax_id: String = "",
    var type2_pickup_deadline: String = "",
    var end_time: String = "",
    var remaining_time: Long = 0L,
    var store_id: String? = null,
    var group_id: String? = null,
    @SerializedName("group_order_user")
    var groupOrderUser: String = "",
    @SerializedName("group_buy_type")
    var groupContactType: Int = 0,
    @SerializedName("group_order_id")
    var groupOrderId: String? = null,
    @SerializedName("shelf_id")
    var groupShelvesId: String? = null,
    @SerializedName("group_type")
    var groupType: Int = 0
) : Parcelable {

    /**
     * Writes every constructor field in constructor order, because createFromParcel reads them
     * back by position; adding, removing or reordering a field must change both methods in the
     * same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(store_name)
        dest.writeString(store_addr)
        dest.writeString(shelf_name)
        dest.writeString(shelf_addr)
        dest.writeString(company_name)
        dest.writeString(company_tax_id)
        dest.writeString(type2_pickup_deadline)
        dest.writeString(end_time)
        dest.writeLong(remaining_time)
        dest.writeString(store_id)
        dest.writeString(group_id)
        dest.writeString(groupOrderUser)
        dest.writeInt(groupContactType)
        dest.writeString(groupOrderId)
        dest.writeString(groupShelvesId)
        dest.writeInt(groupType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Group type 1 delivers to the shelf, anything else to the store
    val showDeliveryAddress get(): String = if (groupType == 1) shelf_addr else store_addr
    /**
     * Follows the same rule as showDeliveryAddress, so groupType 1 gives shelf_name and groupType
     * 0 or 2 gives store_name.
     */
    val showDeliveryName get(): String = if (groupType == 1) shelf_name else store_name

    companion object CREATOR : Parcelable.Creator<CartGroupBuyInfo> {
        override fun createFromParcel(parcel: Parcel): CartGroupBuyInfo {
            // The non-null String fields use !!, so a null in one of those slots throws here; the
            // four nullable ids are read as they are.
            return CartGroupBuyInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        /**
         * Used by the Parcelable framework to unmarshal arrays; the slots start null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<CartGroupBuyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
