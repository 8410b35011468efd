package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Every property comes from the constructor, so parcelize writes and restores all four. None may
 * be null.
 */
@Parcelize
data class TransferProductResponse (
    @JsonKey("transfer_at") val transferAt: Long,
    val mobile: String,
    @JsonKey("member_name") val memberName: String,
    @JsonKey("total_quantity") val totalQuantity: Int
):Parcelable
