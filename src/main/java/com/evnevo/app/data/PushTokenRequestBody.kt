/*
 * Request body that Gson writes as push_token and device_type, defaulting to an empty token and
 * type 2.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class PushTokenRequestBody(
    @SerializedName("push_token") val pushToken: String = "",
    @SerializedName("device_type") val deviceType: Int = 2,
)
