package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both ids have no default, so neither can be left out.
 */
data class ConfirmChangeUserGroup (
    @field:JsonKey("group_order_id")
    var groupOrderId: String,
    @field:JsonKey("id")
    var id: String
)
