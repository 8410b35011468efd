package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each id in the list is one recipient; the type allows an empty list.
 */
@Parcelize
data class ShareAccountRequestBody(
    @JsonKey("recipient_member_id")
    val recipientMemberId: List<Long>
) : Parcelable
