package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "rewards" is plural while the property is reward; renaming the property leaves the
 * key unchanged.
 */
@Parcelize
data class ReferralResponse(@JsonKey("title") val title: String,
                            @JsonKey("rewards") val reward: String) :
    Parcelable
