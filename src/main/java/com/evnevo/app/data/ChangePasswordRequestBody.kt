/*
 * Gson request body pairing the old and new passwords, both required, under snake_case keys.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestBody (
    @field:SerializedName("old_password")
    var oldPassword: String,
    @field:SerializedName("new_password")
    var newPassword: String
)
