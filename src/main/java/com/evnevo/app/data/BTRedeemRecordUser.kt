/*
 * Describes the user behind a redemption, mapped from JSON keys by Gson.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * It is Parcelable so that a parcelled BTRedeemRecord can embed it.
 */
@Parcelize
data class BTRedeemRecordUser(
    @SerializedName("is_myself") val isMyself: Boolean,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("member_name") val memberName: String
) : Parcelable
