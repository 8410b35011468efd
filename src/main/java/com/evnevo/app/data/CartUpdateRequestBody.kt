/*
 * Request body for updating a cart item, serialized by Gson into snake_case keys; every field
 * defaults to an empty string or zero, and name has no SerializedName, so its JSON key is "name".
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

data class CartUpdateRequestBody(
    /** 商品ID */
    @SerializedName("product_id")
    var productId: String = "",
    /** 購買數量 */
    @SerializedName("quantity")
    var quantity: Int = 0,
    /** 團購訂單ID */
    @SerializedName("group_order_id")
    var groupOrderId: String = "",
    /** 購物車ID */
    @SerializedName("cart_ids")
    var cartIds: String = "",
    /** 團購取貨櫃ID */
    @SerializedName("group_shelf_id")
    var groupShelvesId: String = "",
    /** 團購活動ID */
    @SerializedName("group_id")
    var groupActId: String = "",
    /** 資訊來源 */
    @SerializedName("source")
    var source: String = "",
    val name: String = ""
)
