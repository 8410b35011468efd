/*
 * Pairs a member's mobile with their member_name, and can be put in an Intent or Bundle as a
 * Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ShareProductMember(
    val mobile: String,
    @SerializedName("member_name")
    val memberName: String
) : Parcelable
