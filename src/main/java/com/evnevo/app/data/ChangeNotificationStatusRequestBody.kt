/*
 * Request body that Gson serializes with a nullable "notification" integer.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class ChangeNotificationStatusRequestBody (

    @field:SerializedName("notification")
    var notification: Int? = null
)
