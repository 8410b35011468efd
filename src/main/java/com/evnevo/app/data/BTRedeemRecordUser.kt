package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null, so every instance needs values for each.
 */
@Parcelize
data class BTRedeemRecordUser(
    @c_2("is_myself") val isMyself: Boolean,
    @c_2("mobile") val mobile: String,
    @c_2("member_name") val memberName: String
) : Parcelable
