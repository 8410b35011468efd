/*
 * Holds one sold item picked for transfer, mapped to JSON by Gson under snake_case keys and passed
 * between screens as a Parcelize parcel.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferProductInfo(
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("order_item_id") val orderItemId: Long,
    @SerializedName("sales_id") val salesId: Long,
    @SerializedName("coupon_record_id") val couponRecordId: Long,
    val quantity: Int
):Parcelable {
    /**
     * Not written to the parcel or to JSON, so after unparceling it is back to empty.
     */
    @IgnoredOnParcel
    @Transient
    var salesName: String = ""

    @IgnoredOnParcel
    @Transient
    var imageUrl: String = ""
}
