package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only recommendCopy is nullable; callers must handle a missing value there.
 */
@Parcelize
data class BTReferrerData(
    @c_2("referral_code") val referrerCode: String,
    @c_2("referrer_award") val referrerAward: String,
    @c_2("referee_award") val refereeAward: String,
    @c_2("recommend_copy") val recommendCopy: String?
) : Parcelable
