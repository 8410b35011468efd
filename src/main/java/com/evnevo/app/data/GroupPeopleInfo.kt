/*
 * Describes one member of a group-buy order, mapped from JSON by Gson, and parcels it for passing
 * between Android components. writeToParcel and the Creator must keep the same field order: name,
 * phone, cancel flag, quantity, user id.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 团购订单列表单个拼团成员信息对象类
 * @param name           成员名字
 * @param phone          成员电话
 * @param is_cancel      是否已取消
 * @param number         购买数量
 * @param userId         会员id
 * **/
data class GroupPeopleInfo(

    @SerializedName("address_name")
    var name: String,

    @SerializedName("address_phone")
    var phone: String,

    @SerializedName("is_cancel")
    var is_cancel: Boolean,

    @SerializedName("order_products_num")
    var number: String,

    @SerializedName("user_id")
    var userId: String,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parceled and not part of equals, hashCode or
     * copy; it is false again after unparceling.
     */
    var isSelect: Boolean = false
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phone)
        // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        dest.writeInt(if(is_cancel) 1 else 0)
        dest.writeString(number)
        dest.writeString(userId)
    }

    class Creator : Parcelable.Creator<GroupPeopleInfo> {
        /**
         * Each string is asserted non-null with !!, so a parcel carrying a null string throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel)= GroupPeopleInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<GroupPeopleInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
