/*
 * Gson request body that sends each camel-case property under the snake-case key named in its
 * annotation.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class GetActivityGameLinkRequestBody(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("primary_card_no")
    val primaryCardNo: String,
    @SerializedName("vip_no")
    val vipNo: String,
    @SerializedName("banner_id")
    val bannerId: String
)
