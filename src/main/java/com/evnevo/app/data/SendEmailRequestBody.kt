package com.evnevo.app.data

import json.JsonKey

/**
 * Declared with var, so email can be changed after the body is built.
 */
data class SendEmailRequestBody(
    @JsonKey("email") var email: String,
)
