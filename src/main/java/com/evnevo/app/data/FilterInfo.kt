package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * isCheck has no annotation and defaults to false.
 */
data class FilterInfo(
    @c_2("value") var value: String? = null,
    @c_2("id") var id: String? = null,
    var isCheck: Boolean = false
)
