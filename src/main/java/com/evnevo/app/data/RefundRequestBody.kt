package com.evnevo.app.data

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable request body; the reason is sent under "refund_reason".
 */
@Parcelize
data class RefundRequestBody(@JsonKey("refund_reason") val refundReason: String) :
    Parcelable
