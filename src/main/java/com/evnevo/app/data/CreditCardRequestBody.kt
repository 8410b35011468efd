package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * 信用卡上傳 RequestBody
 */
data class CreditCardRequestBody(
    @c_2("prime") val prime: String,
    @c_2("is_default") val isDefault: Int,
    @c_2("name") val name: String
)
