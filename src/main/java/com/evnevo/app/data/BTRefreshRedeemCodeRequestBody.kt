package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * redeemCode is a var, so changing it also changes this data class's equals and hashCode.
 */
@Parcelize
data class BTRefreshRedeemCodeRequestBody(
    @c_2("redeem_code") var redeemCode: String
) : Parcelable
