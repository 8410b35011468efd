/*
 * Adds pagination fields to the shared response wrapper, passes the common fields to
 * BTDataWrapper, and maps per_page and last_page to camelCase properties.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

class BTPageDataWrapper<T>(
    isSuccess: Boolean,
    code: String,
    title: String,
    message: String,
    body: T,
    val total: Int,
    val page: Int,
    @field:SerializedName("per_page")
    val perPage: Int,
    @field:SerializedName("last_page")
    val lastPage: Int
    ):BTDataWrapper<T>(
        isSuccess,
        code,
        title,
        message,
        body
    )
