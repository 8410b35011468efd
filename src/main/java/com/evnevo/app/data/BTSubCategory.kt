/*
 * Holds a category id and name, filled by Gson from the category_id and category_name JSON keys
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the two fields in the same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTSubCategory(
    @SerializedName("category_id") var categoryId: Long,
    @SerializedName("category_name") var categoryName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BTSubCategory> {
        override fun createFromParcel(parcel: Parcel): BTSubCategory {
            val categoryId = parcel.readLong()
            // A null name in the parcel throws here, because the constructor needs a non-null
            // name.
            val categoryName = parcel.readString()!!
            return BTSubCategory(categoryId, categoryName)
        }

        override fun newArray(size: Int): Array<BTSubCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(categoryId)
        dest.writeString(categoryName)
    }
}
