/*
 * Describes one product share by its sharing_goods_id, the member's mobile and member_name, and
 * can be passed as a Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ShareProductInfo(
    @SerializedName("sharing_goods_id")
    var sharingGoodsId: Long,
    var mobile: String,
    @SerializedName("member_name")
    var memberName: String
) : Parcelable
