package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * 开团数据填充对象
 * @param groupActId    团购Id
 * @param productId     商品id
 * @param productIds    商品ids
 * @param shelvesId     上架ids
 * **/
data class GroupOpenRequestBody(
    @JsonKey("groupActId")
    var groupActId: String? = "",

    @JsonKey("productId")
    var productId: String? = "",

    @JsonKey("productIds")
    var productIds: String? = "",

    @JsonKey("shelvesId")
    var shelvesId: String? = ""

)
