package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferProductInfo(
    @JsonKey("order_no") val orderNo: String,
    @JsonKey("order_item_id") val orderItemId: Long,
    @JsonKey("sales_id") val salesId: Long,
    @JsonKey("coupon_record_id") val couponRecordId: Long,
    val quantity: Int
):Parcelable {
    /**
     * This is not a constructor parameter, so parcelize skips it. An instance read back from a
     * Parcel holds an empty string here and in imageUrl.
     */
    @IgnoredOnParcel
    @Transient
    var salesName: String = ""

    @IgnoredOnParcel
    @Transient
    var imageUrl: String = ""
}
