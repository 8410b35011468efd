/*
 * Parcelable holder for one name string, read from the JSON name key.
 */
package com.evnevo.app.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferrerAward(@SerializedName("name") val name: String) :
    Parcelable
