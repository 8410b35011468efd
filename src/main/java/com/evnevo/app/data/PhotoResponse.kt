/*
 * Gson-mapped reply holding a photo's file and path strings, both nullable.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class PhotoResponse(
    @SerializedName("file") val file: String? = null,
    @SerializedName("path") val path: String? = null,
)
