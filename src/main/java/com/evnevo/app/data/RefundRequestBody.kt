/*
 * Parcelable request body carrying one refund reason string, serialized under the refund_reason
 * key.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundRequestBody(@SerializedName("refund_reason") val refundReason: String) :
    Parcelable
