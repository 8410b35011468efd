package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Callers must supply name, sex, email, zip, county, area and address; birthday defaults to an
 * empty string.
 */
data class UserInfoRequestBody(
    @JsonKey("name")
    var name: String,
    @JsonKey("nick_name")
    var nick_name: String? = null,
    @JsonKey("avatar")
    var avatar: String? = null,
    @JsonKey("sex")
    var sex: String,
    @JsonKey("email")
    var email: String,
    @JsonKey("zip")
    var zip: String,
    @JsonKey("county")
    var county: String,
    @JsonKey("area")
    var area: String,
    @JsonKey("address")
    var address: String,
    @JsonKey("birthday")
    var birthday: String = ""
)
