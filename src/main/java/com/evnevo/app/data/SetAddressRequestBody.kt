package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only action is required; is_default is sent as an Int, 0 unless set.
 */
data class SetAddressRequestBody(
    @JsonKey("action")
    val action: String,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("phone")
    val phone: String? = null,
    @JsonKey("store_id")
    val store_id: String? = null,
    @JsonKey("is_default")
    val is_default: Int = 0
)
