package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * body is nullable, so a response may carry no payload.
 */
open class BTDataWrapper<T>(
    @c_2("is_success")
    val isSuccess: Boolean,
    val code: String,
    val title: String,
    val message: String,
    val body: T?
)
