/*
 * Models one redemption entry that Gson reads from snake_case JSON keys, with the redeeming user's
 * details nested inside it.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcel code, so the nested BTRedeemRecordUser must also be Parcelable,
 * which it is.
 */
@Parcelize
data class BTRedeemRecord(
    @SerializedName("sales_name") val salesName: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("redeem_datetime") val redeemDatetime: Long,
    @SerializedName("redeem_store_name") val redeemStoreName: String,
    val quantity: Int,
    val status: String,
    @SerializedName("redeem_user") val redeemUser: BTRedeemRecordUser
) : Parcelable
