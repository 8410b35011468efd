package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields default to null when not supplied.
 */
data class PhotoResponse(
    @JsonKey("file") val file: String? = null,
    @JsonKey("path") val path: String? = null,
)
