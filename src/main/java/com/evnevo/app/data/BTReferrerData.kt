/*
 * Carries a referral code and award texts from JSON, and only recommendCopy may be null.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name referrerCode maps to the JSON key referral_code.
 */
@Parcelize
data class BTReferrerData(
    @SerializedName("referral_code") val referrerCode: String,
    @SerializedName("referrer_award") val referrerAward: String,
    @SerializedName("referee_award") val refereeAward: String,
    @SerializedName("recommend_copy") val recommendCopy: String?
) : Parcelable
