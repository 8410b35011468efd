package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so any subset can be filled in.
 */
data class ContactCustomerServiceRequestBody (
    @field:JsonKey("full_name")
    val fullName: String? = null,
    @field:JsonKey("phone")
    val phone: String? = null,
    @field:JsonKey("contact_email")
    val contactEmail: String? = null,
    @field:JsonKey("question")
    val question: String? = null,
    @field:JsonKey("suggested_content")
    val suggestedContent: String? = null,
)
