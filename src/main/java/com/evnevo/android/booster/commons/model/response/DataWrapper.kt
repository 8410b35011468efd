/*
 * Models a server reply whose code and message come from a nested status when it is present,
 * otherwise from the top-level fields.
 */
package com.evnevo.android.booster.commons.model.response

import com.google.gson.annotations.SerializedName

data class DataWrapper<out T>(
    val isSuccess: Boolean,
    @SerializedName(value = "code") val tcode: String,
    @SerializedName(value = "message") val tmessage: String,
    val status: ResponseStatus?,
    val data: T
) {
    val code: String
        get() = if (status == null) {
            tcode
        } else {
            status.code.toString()
        }

    val message: String
        get() = if (status == null) {
            tmessage
        } else {
            status.message?.toString() ?: tmessage
        }

    /**
     * There are two success schemes: with isSuccess set, only tcode "0000" counts; otherwise the
     * status code must be "0", so a null status gives "null" and fails.
     */
    fun isSuccessful() = if (isSuccess) {
        "0000" == tcode
    } else {
        "0" == status?.code.toString()
    }
}
