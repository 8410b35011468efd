package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null with no default, so all four must be supplied.
 */
data class GetActivityGameLinkRequestBody(
    @c_2("mobile")
    val mobile: String,
    @c_2("primary_card_no")
    val primaryCardNo: String,
    @c_2("vip_no")
    val vipNo: String,
    @c_2("banner_id")
    val bannerId: String
)
