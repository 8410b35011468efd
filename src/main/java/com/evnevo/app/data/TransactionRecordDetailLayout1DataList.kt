/*
 * A single name and value pair, both nullable, read from JSON by Gson and parcelable.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TransactionRecordDetailLayout1DataList(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null
): Parcelable
