package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same single nullable field and key as ChangeNotificationStatusInfo, used here as an outgoing
 * body.
 */
data class ChangeNotificationStatusRequestBody (

    @field:JsonKey("notification")
    var notification: Int? = null
)
