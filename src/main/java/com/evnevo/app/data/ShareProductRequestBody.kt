package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * SharingProductInfo must itself be Parcelable for this class to parcel.
 */
@Parcelize
data class ShareProductRequestBody(
    @JsonKey("recipient_member_id")
    val recipientMemberId: List<Long>,
    @JsonKey("sharing_sales")
    val sharingSales: List<SharingProductInfo>
) : Parcelable
