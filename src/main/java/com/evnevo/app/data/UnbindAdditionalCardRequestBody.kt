/*
 * Request body that Gson serializes with the single key secondary_card_no, null unless set.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class UnbindAdditionalCardRequestBody(
    @SerializedName("secondary_card_no")
    var secondary_card_no: String? = null
)
