/*
 * Groups shelves into an available list and an unavailable list. It flattens both into a Parcel,
 * each as a count followed by that many MyShelvesInfo entries written inline.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class MyShelvesListInfo(val available_list: MutableList<MyShelvesInfo> = mutableListOf(),
                             val unavailable_list: MutableList<MyShelvesInfo> = mutableListOf()) : Parcelable {
    /**
     * Returns the same list object as available_list, so changes made through either name are
     * shared.
     */
    val availableList: MutableList<MyShelvesInfo> get() = available_list

    /**
     * The first count and block fill available_list, and the second fill unavailable_list. A count
     * of zero yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<MyShelvesInfo>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(MyShelvesInfo.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<MyShelvesInfo>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(MyShelvesInfo.CREATOR.createFromParcel(parcel))
            }
        })

    /**
     * For two available shelves and none unavailable, the stream is 2, shelf, shelf, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(available_list.size)
        available_list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(unavailable_list.size)
        unavailable_list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyShelvesListInfo> {
        override fun createFromParcel(parcel: Parcel): MyShelvesListInfo {
            return MyShelvesListInfo(parcel)
        }

        override fun newArray(size: Int): Array<MyShelvesListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
