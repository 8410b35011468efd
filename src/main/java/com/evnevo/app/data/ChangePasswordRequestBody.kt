package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Neither password has a default, so callers must always supply both.
 */
data class ChangePasswordRequestBody (
    @field:JsonKey("old_password")
    var oldPassword: String,
    @field:JsonKey("new_password")
    var newPassword: String
)
