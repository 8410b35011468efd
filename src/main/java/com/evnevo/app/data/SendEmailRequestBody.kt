package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Declared with var, so email can be changed after the body is built.
 */
data class SendEmailRequestBody(
    @JsonKey("email") var email: String,
)
