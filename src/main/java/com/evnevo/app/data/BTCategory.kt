/*
 * Holds a category with its nested subcategories, mapped by Gson and parceled as one flat stream:
 * the id, the name, a count, then each subcategory's own fields inline.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTCategory(
    @SerializedName("category_id") var categoryId: Long,
    @SerializedName("category_name") var categoryName: String,
    @SerializedName("sub_items") var subItems: List<BTSubCategory>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(categoryId)
        dest.writeString(categoryName)
        // The size prefix tells createFromParcel how many records to read, and an empty list
        // writes 0 and comes back empty. Each subcategory is written by BTSubCategory's
        // writeToParcel, so its layout must match what BTSubCategory.CREATOR reads.
        dest.writeInt(subItems.size)
        subItems.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BTCategory> {
        override fun createFromParcel(parcel: Parcel): BTCategory {
            val tmpCategoryId = parcel.readLong()
            val tmpCategoryName = parcel.readString()
            val listSize = parcel.readInt()
            val listData = ArrayList<BTSubCategory>(listSize)
            for (i in 0 until listSize) {
                listData.add(BTSubCategory.CREATOR.createFromParcel(parcel))
            }
            return BTCategory(
                tmpCategoryId,
                tmpCategoryName!!,
                listData
            )
        }

        override fun newArray(size: Int): Array<BTCategory?> {
            return arrayOfNulls(size)
        }
    }
}
