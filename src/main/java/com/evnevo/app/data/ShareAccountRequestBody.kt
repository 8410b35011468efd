/*
 * Carries the recipient member ids, sent as recipient_member_id, and can be passed as a
 * Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ShareAccountRequestBody(
    @SerializedName("recipient_member_id")
    val recipientMemberId: List<Long>
) : Parcelable
