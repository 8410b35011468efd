/*
 * Request body for a product transfer, giving the recipient's mobile number and the list of items
 * to move.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferProductRequestBody(
    @SerializedName("recipient_mobile")
    var recipientMobile: String? = null,
    @SerializedName("transfer_sales")
    val transferSales: List<TransferProductInfo>
):Parcelable
