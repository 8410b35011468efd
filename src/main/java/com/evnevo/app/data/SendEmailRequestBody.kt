/*
 * Request body with one mutable email field, serialized by Gson under email.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class SendEmailRequestBody(
    @SerializedName("email") var email: String,
)
