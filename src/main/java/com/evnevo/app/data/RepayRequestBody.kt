package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Carries the TapPay prime under the key "tappay_prime".
 */
@Parcelize
data class RepayRequestBody(
    @JsonKey("tappay_prime") val tappayPrime: String,
) : Parcelable
