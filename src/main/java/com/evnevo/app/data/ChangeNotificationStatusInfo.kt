/*
 * Gson-mapped holder for a numeric "notification" value, which may be absent.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class ChangeNotificationStatusInfo (
    @field:SerializedName("notification")
    var notification: Int? = null
)
