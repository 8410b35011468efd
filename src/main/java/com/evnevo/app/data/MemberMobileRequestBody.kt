/*
 * Holds one nullable mobile string, serialized by Gson under the key mobile.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class MemberMobileRequestBody (
    @SerializedName("mobile")
    var mobile:String? = null
)
