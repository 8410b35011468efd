/*
 * A generic response envelope with a success flag, code, title, message and an optional typed
 * body.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

open class BTDataWrapper<T>(
    @SerializedName("is_success")
    val isSuccess: Boolean,
    val code: String,
    val title: String,
    val message: String,
    val body: T?
)
