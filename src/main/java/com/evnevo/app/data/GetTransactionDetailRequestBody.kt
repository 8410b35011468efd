/*
 * Carries mobile, card number, VIP number and an order key as nullable strings, which Gson
 * serializes under the annotated JSON names.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class GetTransactionDetailRequestBody(
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("primary_card_no")
    var primaryCardNo: String? = null,
    @SerializedName("vip_no")
    var vipNo: String? = null,
    @SerializedName("sorder_key")
    var sorderKey: String? = null
)
