/*
 * Holds one store's name, postal code, address and per-item stock list, parcelled by hand. The
 * goods list is written as its size and then each item's own data, and read back the same way.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyProductStockInfo(
    @SerializedName("store_name")
    var storeName: String,

    @SerializedName("postal_code")
    var postalCode: String,

    var address: String,

    @SerializedName("goods_items")
    var goodsItems: List<MyProductStockItem>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeName)
        dest.writeString(postalCode)
        dest.writeString(address)
        dest.writeInt(goodsItems.size)
        // Items are written inline, so the reader must use MyProductStockItem.CREATOR to consume
        // the same number of fields.
        goodsItems.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MyProductStockInfo> {
        override fun createFromParcel(parcel: Parcel): MyProductStockInfo {
            return MyProductStockInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()){MyProductStockItem.CREATOR.createFromParcel(parcel)})
        }

        override fun newArray(size: Int): Array<MyProductStockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
