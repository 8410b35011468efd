/*
 * Carries mobile, card and VIP numbers plus year, month and page, all held as nullable strings, so
 * callers must pass numeric values as text.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class GetTransactionListRequestBody(
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("primary_card_no")
    var primaryCardNo: String? = null,
    @SerializedName("vip_no")
    var vipNo: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("page")
    var page: String? = null
)
