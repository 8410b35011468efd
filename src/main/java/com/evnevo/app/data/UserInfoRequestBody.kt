/*
 * Request body for profile fields sent under the listed JSON keys; nick_name and avatar may be
 * null, and name through address must be supplied.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class UserInfoRequestBody(
    @SerializedName("name")
    var name: String,
    @SerializedName("nick_name")
    var nick_name: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("sex")
    var sex: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("zip")
    var zip: String,
    @SerializedName("county")
    var county: String,
    @SerializedName("area")
    var area: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("birthday")
    var birthday: String = ""
)
