package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Adds paging values to BTDataWrapper; the first five arguments pass through to the base class.
 */
class BTPageDataWrapper<T>(
    isSuccess: Boolean,
    code: String,
    title: String,
    message: String,
    body: T,
    private val total: Int,
    private val page: Int,
    @field:JsonKey("per_page")
    private val perPage: Int,
    @field:JsonKey("last_page")
    private val lastPage: Int
    ):BTDataWrapper<T>(
        isSuccess,
        code,
        title,
        message,
        body
    ) {

    fun getTotal() = this.total

    fun getPage() = this.page

    fun getPerPage() = perPage

    fun getLastPage() = lastPage
}
