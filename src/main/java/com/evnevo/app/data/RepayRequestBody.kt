package com.evnevo.app.data

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Carries the TapPay prime under the key "tappay_prime".
 */
@Parcelize
data class RepayRequestBody(
    @JsonKey("tappay_prime") val tappayPrime: String,
) : Parcelable
