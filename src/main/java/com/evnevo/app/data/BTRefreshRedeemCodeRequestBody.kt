/*
 * Request body that holds one redeem code, serialized under redeem_code.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, redeemCode is a var, so it can be reassigned.
 */
@Parcelize
data class BTRefreshRedeemCodeRequestBody(
    @SerializedName("redeem_code") var redeemCode: String
) : Parcelable
