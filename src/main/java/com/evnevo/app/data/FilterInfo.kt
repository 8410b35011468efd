/*
 * A filter option whose value and id map from JSON; isCheck marks selection.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class FilterInfo(
    @SerializedName("value") var value: String? = null,
    @SerializedName("id") var id: String? = null,
    var isCheck: Boolean = false
)
