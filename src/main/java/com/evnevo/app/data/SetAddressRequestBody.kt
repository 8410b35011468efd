/*
 * Defines the JSON body for an address action, with Gson mapping each property to the snake_case
 * key shown.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

/**
 * Only action is required; name, phone and store_id default to null, and is_default defaults to 0.
 */
data class SetAddressRequestBody(
    @SerializedName("action")
    val action: String,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("store_id")
    val store_id: String? = null,
    @SerializedName("is_default")
    val is_default: Int = 0
)
