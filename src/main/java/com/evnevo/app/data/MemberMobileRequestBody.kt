package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * mobile defaults to null and is mutable, so it can be set later.
 */
data class MemberMobileRequestBody (
    @c_2("mobile")
    var mobile:String? = null
)
