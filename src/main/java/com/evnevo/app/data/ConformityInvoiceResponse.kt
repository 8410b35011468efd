package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * html defaults to null, so readers must handle it being absent.
 */
data class ConformityInvoiceResponse(
    @field:JsonKey("html")
    val html: String? = null
)
