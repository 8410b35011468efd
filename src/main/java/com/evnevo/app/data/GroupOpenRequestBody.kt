package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

/**
 * 开团数据填充对象
 * @param groupActId    团购Id
 * @param productId     商品id
 * @param productIds    商品ids
 * @param shelvesId     上架ids
 * **/
data class GroupOpenRequestBody(
    @SerializedName("groupActId")
    var groupActId: String? = "",

    @SerializedName("productId")
    var productId: String? = "",

    @SerializedName("productIds")
    var productIds: String? = "",

    @SerializedName("shelvesId")
    var shelvesId: String? = ""

)
