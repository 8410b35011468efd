/*
 * Parcelable request body sending one string under the tappay_prime JSON key.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepayRequestBody(
    @SerializedName("tappay_prime") val tappayPrime: String,
) : Parcelable
