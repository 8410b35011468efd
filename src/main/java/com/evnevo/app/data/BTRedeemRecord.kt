package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelize writes every constructor property, so redeemUser must stay Parcelable for this to
 * compile.
 */
@Parcelize
data class BTRedeemRecord(
    @c_2("sales_name") val salesName: String,
    @c_2("image_url") val imageUrl: String,
    @c_2("redeem_datetime") val redeemDatetime: Long,
    @c_2("redeem_store_name") val redeemStoreName: String,
    val quantity: Int,
    val status: String,
    @c_2("redeem_user") val redeemUser: BTRedeemRecordUser
) : Parcelable
