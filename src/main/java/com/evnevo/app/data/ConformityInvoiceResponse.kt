/*
 * Gson-parsed response carrying one optional "html" string field.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class ConformityInvoiceResponse(
    @field:SerializedName("html")
    val html: String? = null
)
