package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * year, month and page are strings, so callers format the numbers themselves before sending.
 */
data class GetTransactionListRequestBody(
    @JsonKey("mobile")
    var mobile: String? = null,
    @JsonKey("primary_card_no")
    var primaryCardNo: String? = null,
    @JsonKey("vip_no")
    var vipNo: String? = null,
    @JsonKey("year")
    var year: String? = null,
    @JsonKey("month")
    var month: String? = null,
    @JsonKey("page")
    var page: String? = null
)
