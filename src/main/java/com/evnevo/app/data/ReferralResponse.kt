/*
 * Parcelable response that maps the JSON title and rewards keys; rewards fills the singular reward
 * property.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralResponse(@SerializedName("title") val title: String,
                            @SerializedName("rewards") val reward: String) :
    Parcelable
