/*
 * Parcelable request body that Gson sends as a single referral_code field.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferrerCodeRequestBody(@SerializedName("referral_code") val referralCode: String) :
    Parcelable
