/*
 * Gson request body naming a group order and an id, both required strings.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class ConfirmChangeUserGroup (
    @field:SerializedName("group_order_id")
    var groupOrderId: String,
    @field:SerializedName("id")
    var id: String
)
