package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body for a push token; the JSON keys, not the property names, set the wire field names.
 */
data class PushTokenRequestBody(
    @JsonKey("push_token") val pushToken: String = "",
    @JsonKey("device_type") val deviceType: Int = 2,
)
