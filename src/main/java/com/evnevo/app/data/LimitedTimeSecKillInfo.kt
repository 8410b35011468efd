/*
 * Holds one product entry of a timed sale, with each field filled by Gson from the JSON key named
 * in its SerializedName. It also serves as a multi-item list entry and as a Parcelable. itemType
 * returns the mutable type field, so the adapter picks a layout from EMPTY, STARTING or
 * BEGIN_SOON. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Each nullable Int is written as a 0/1 presence flag, followed by its value only when present.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class LimitedTimeSecKillInfo(
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("booking_activity_rate")
    val bookingActivityRate: String? = null,
    @SerializedName("discount_end_time")
    val discountEndTime: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("main_image")
    val mainImage: String? = null,
    @SerializedName("member_price")
    val memberPrice: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("next_sell_price")
    val nextSellPrice: Int? = null,
    @SerializedName("normal_price")
    val normalPrice: Int = 0,
    @SerializedName("onsale_time")
    val onsaleTime: String? = null,
    @SerializedName("sap_product_id")
    val sapProductId: String? = null,
    @SerializedName("sell_price")
    val sellPrice: Int? = null,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("remaining_time")
    val remainingTime: Long = 1000 * 60 * 2,
    @SerializedName("activity_id")
    var activityId:String ="1",
    @SerializedName("type")
    var type: Int = STARTING
) : MultiItemEntity, Parcelable {
    /**
     * Returns 8 when stock is positive and EMPTY (0) otherwise; a null stock counts as 0, so null
     * or 0 gives 0 and 3 gives 8.
     */
    fun getShowRestock(): Int {
        return if ((stock ?: 0) > 0) 8 else EMPTY
    }

    /**
     * Reads type on every call, so changing type later changes the layout chosen.
     */
    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(barcode)
            writeString(bookingActivityRate)
            writeString(discountEndTime)
            writeString(id)
            writeString(mainImage)
            writeInt(memberPrice)
            writeString(name)
            // Example: nextSellPrice = 500 writes 1 then 500, while null writes only 0.
            if (nextSellPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nextSellPrice)
            }
            writeInt(normalPrice)
            writeString(onsaleTime)
            writeString(sapProductId)
            if (sellPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sellPrice)
            }
            if (stock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stock)
            }
            writeString(unit)
            writeLong(remainingTime)
            writeString(activityId)
            writeInt(type)
        }
    }

    class Creator : Parcelable.Creator<LimitedTimeSecKillInfo> {
        override fun createFromParcel(parcel: Parcel): LimitedTimeSecKillInfo {
            // Arguments follow the constructor order, which matches the write order. Each nullable
            // Int reads its flag first and reads a value only when the flag is non-zero. The
            // asserted activityId holds for parcels from writeToParcel, since that field is a
            // non-null String.
            return LimitedTimeSecKillInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LimitedTimeSecKillInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitedTimeSecKillInfo> = Creator()

        /**
         * These are the itemType values; EMPTY is also what getShowRestock returns without stock.
         */
        const val EMPTY = 0
        const val STARTING = 1
        const val BEGIN_SOON = 2

    }
}
