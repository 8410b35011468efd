package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * isSelected is outside equals and hashCode, so selection never changes equality.
 */
@Parcelize
data class ShareAccountInfo(
    @SerializedName("sharing_account_id")
    var sharingAccountId: Long,
    var mobile: String,
    @SerializedName("member_name")
    var memberName: String
) : Parcelable {

    // Not part of the parcel; only tracks the selection state in the UI
    var isSelected = false
}
