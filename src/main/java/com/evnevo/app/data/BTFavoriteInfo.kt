/*
 * Carries one favorited sales item read from JSON through the Gson field names and makes it
 * Parcelable so it can pass between Android components. writeToParcel and Creator.createFromParcel
 * handle the twelve properties in one fixed order, so any new or moved field must change in both
 * places together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTFavoriteInfo(
    @SerializedName(value = "favorited_id") var favoritedId: Long,
    @SerializedName(value = "sales_id") var salesId: Long,
    @SerializedName(value = "sales_name") var salesName: String,
    @SerializedName(value = "image_url") var imageUrl: String,
    @SerializedName(value = "is_liquor") var isLiquor: Boolean,
    @SerializedName(value = "original_min_price") var originalMinPrice: Double,
    @SerializedName(value = "original_max_price") var originalMaxPrice: Double,
    @SerializedName(value = "selling_min_price") var sellingMinPrice: Double,
    @SerializedName(value = "selling_max_price") var sellingMaxPrice: Double,
    @SerializedName(value = "is_on_sale") var isOnSale: Boolean,
    @SerializedName(value = "sale_start_datetime") var saleStartDatetime: Long,
    @SerializedName(value = "stock_quantity") var stockQuantity: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(favoritedId)
        dest.writeLong(salesId)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        // Booleans are written as 1 or 0 and restored with readInt() != 0.
        dest.writeInt(if (isLiquor) 1 else 0)
        dest.writeDouble(originalMinPrice)
        dest.writeDouble(originalMaxPrice)
        dest.writeDouble(sellingMinPrice)
        dest.writeDouble(sellingMaxPrice)
        dest.writeInt(if (isOnSale) 1 else 0)
        dest.writeLong(saleStartDatetime)
        dest.writeInt(stockQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BTFavoriteInfo> {
        override fun createFromParcel(parcel: Parcel): BTFavoriteInfo {
            // Positional arguments follow the constructor order, which is also the write order.
            // The two strings use !! because writeToParcel always writes them from non-null
            // properties.
            return BTFavoriteInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BTFavoriteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTFavoriteInfo> = Creator()
    }
}
