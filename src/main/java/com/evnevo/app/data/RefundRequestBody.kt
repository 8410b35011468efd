package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable request body; the reason is sent under "refund_reason".
 */
@Parcelize
data class RefundRequestBody(@JsonKey("refund_reason") val refundReason: String) :
    Parcelable
