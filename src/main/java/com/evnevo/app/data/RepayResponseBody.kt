/*
 * Parcelable response whose only field, payUrl, is read from the pay_url JSON key.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepayResponseBody(
    @SerializedName("pay_url") val payUrl: String,
) : Parcelable
