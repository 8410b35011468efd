/*
 * Defines the body for sharing products, with the recipient member ids and a list of
 * SharingProductInfo entries sent under sharing_sales.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ShareProductRequestBody(
    @SerializedName("recipient_member_id")
    val recipientMemberId: List<Long>,
    @SerializedName("sharing_sales")
    val sharingSales: List<SharingProductInfo>
) : Parcelable
