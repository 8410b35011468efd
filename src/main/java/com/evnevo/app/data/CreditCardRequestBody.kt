package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

/**
 * 信用卡上傳 RequestBody
 */
data class CreditCardRequestBody(
    @SerializedName("prime") val prime: String,
    @SerializedName("is_default") val isDefault: Int,
    @SerializedName("name") val name: String
)
