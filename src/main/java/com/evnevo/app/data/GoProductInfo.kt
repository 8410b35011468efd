/*
 * Describes one product with five string fields and parcels them in declaration order; Gson maps
 * the JSON key market_price onto marketPrice through the field annotation.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoProductInfo(
    val name: String, // 商品名稱
    val img: String, // 商品圖片
    val url: String, // 商品連結
    @field:SerializedName("market_price") val marketPrice: String, // 市價
    val price: String // 價格
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoProductInfo> {
        override fun createFromParcel(parcel: Parcel): GoProductInfo {
            // Reads must follow writeToParcel's order exactly: all five values are strings, so a
            // swap would misassign values rather than fail. Any null string throws through !!.
            return GoProductInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(url)
        parcel.writeString(marketPrice)
        parcel.writeString(price)
    }
}
