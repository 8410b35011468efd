package com.evnevo.app.data

import json.JsonKey

/**
 * The field is nullable with a null default, so an empty body can be built.
 */
data class UnbindAdditionalCardRequestBody(
    @JsonKey("secondary_card_no")
    var secondary_card_no: String? = null
)
