package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Each list item is written with its own parcelize code, which drops salesName and imageUrl.
 */
@Parcelize
data class TransferProductRequestBody(
    @JsonKey("recipient_mobile")
    var recipientMobile: String? = null,
    @JsonKey("transfer_sales")
    val transferSales: List<TransferProductInfo>
):Parcelable
