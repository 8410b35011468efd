/*
 * Transfer result read by Gson: a transfer time, a mobile number, a member name and the total
 * quantity moved.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferProductResponse (
    @SerializedName("transfer_at") val transferAt: Long,
    val mobile: String,
    @SerializedName("member_name") val memberName: String,
    @SerializedName("total_quantity") val totalQuantity: Int
):Parcelable
