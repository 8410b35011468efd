/*
 * Holds an item name with its stock count, parcelled by hand in the order name then stock.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class MyProductStockItem(
    var name: String,
    var stock: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(stock)
    }

    companion object CREATOR : Parcelable.Creator<MyProductStockItem> {
        override fun createFromParcel(parcel: Parcel): MyProductStockItem {
            // Reads the fields in the same order writeToParcel writes them.
            return MyProductStockItem(
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<MyProductStockItem?> {
            return arrayOfNulls(size)
        }
    }
}
