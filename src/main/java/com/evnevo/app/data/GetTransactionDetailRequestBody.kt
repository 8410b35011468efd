package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so a body can be built with only the keys a call sets.
 */
data class GetTransactionDetailRequestBody(
    @JsonKey("mobile")
    var mobile: String? = null,
    @JsonKey("primary_card_no")
    var primaryCardNo: String? = null,
    @JsonKey("vip_no")
    var vipNo: String? = null,
    @JsonKey("sorder_key")
    var sorderKey: String? = null
)
