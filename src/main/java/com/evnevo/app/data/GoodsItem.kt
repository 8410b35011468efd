/*
 * Carries quantity and amount figures for one sales entry, mapped from snake_case JSON keys by
 * Gson and parceled as one string, three ints and three doubles.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsItem(
    @field:SerializedName("sales_name") val salesName: String,
    @field:SerializedName("total_quantity") val totalQuantity: Int,
    @field:SerializedName("remaining_quantity") val remainingQuantity: Int, // 剩餘數量
    @field:SerializedName("redeem_quantity") val redeemQuantity: Int, // 已兌換數量
    @field:SerializedName("redeem_amount") val redeemAmount: Double,
    @field:SerializedName("purchase_amount") val purchaseAmount: Double, // 已消費金額
    @field:SerializedName("remaining_amount") val remainingAmount: Double // 剩餘金額
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoodsItem> {
        override fun createFromParcel(parcel: Parcel): GoodsItem {
            // Arguments follow constructor order, so each read must line up with the matching
            // write: salesName, totalQuantity, remainingQuantity, redeemQuantity, then
            // redeemAmount, purchaseAmount, remainingAmount. Swapping two ints or two doubles
            // would not fail; it would only misassign values.
            return GoodsItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GoodsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Amounts are written as doubles, so fractional values come back unchanged when read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salesName)
        parcel.writeInt(totalQuantity)
        parcel.writeInt(remainingQuantity)
        parcel.writeInt(redeemQuantity)
        parcel.writeDouble(redeemAmount)
        parcel.writeDouble(purchaseAmount)
        parcel.writeDouble(remainingAmount)
    }
}
