/*
 * Holds a group-buy consignee's name, phone, email and contact type, mapped from JSON by Gson, and
 * moves them through an Android Parcel. writeToParcel writes the four values in a fixed order, and
 * the nested Creator, exposed as the static CREATOR field, reads them back in that same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupBuyConsigneeInfo(
    @SerializedName("group_buy_name")
    var groupBuyName: String?,

    @SerializedName("group_buy_phone")
    var groupBuyPhone: String?,

    @SerializedName("group_buy_email")
    var groupBuyEmail: String?,

    @SerializedName("group_buy_type")
    var groupContactType: Int = 1,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: three strings, then the int. A null string is written
     * as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupBuyName)
        dest.writeString(groupBuyPhone)
        dest.writeString(groupBuyEmail)
        dest.writeInt(groupContactType)
    }

    class Creator : Parcelable.Creator<GroupBuyConsigneeInfo> {
        override fun createFromParcel(parcel: Parcel) = GroupBuyConsigneeInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<GroupBuyConsigneeInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
