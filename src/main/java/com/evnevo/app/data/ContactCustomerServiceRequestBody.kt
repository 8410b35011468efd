/*
 * Gson request body of five optional strings under snake_case keys; Gson drops null fields by
 * default, so unset fields are left out of the JSON.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class ContactCustomerServiceRequestBody (
    @field:SerializedName("full_name")
    val fullName: String? = null,
    @field:SerializedName("phone")
    val phone: String? = null,
    @field:SerializedName("contact_email")
    val contactEmail: String? = null,
    @field:SerializedName("question")
    val question: String? = null,
    @field:SerializedName("suggested_content")
    val suggestedContent: String? = null,
)
