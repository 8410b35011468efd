package com.evnevo.android.booster.commons.model.response

/**
 * The "status" object of a response: code 0 is success.
 */
data class ResponseStatus(
    val code: Int,
    val message: String?,
    val title: String?
)
