package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

//  徽章清單資料類別
data class BadgeInfo(
    //  推播訊息通知數
    @SerializedName("push_message")
    var pushMessage: Int = 0,
    //  購物車總數
    @SerializedName("cart_all")
    var cartAll: Int = 0,
    //  團購數
    @SerializedName("cart_group")
    var cartGroup: Int = 0,
    //  一般商品數
    @SerializedName("cart_shelves")
    var cartShelves: Int = 0,
    //  預購商品總數
    @SerializedName("cart_booking")
    var cartBooking: Int = 0,
    //  未付款訂單總數
    @SerializedName("order_no_pay")
    var orderNoPay: Int = 0,
    //  未出貨訂單總數
    @SerializedName("order_no_ship")
    var orderNoShip: Int = 0,
    //  未取貨訂單總數
    @SerializedName("order_no_accept")
    var orderNoAccept: Int = 0,
    //  已完成訂單總數
    @SerializedName("order_finish")
    var orderFinish: Int = 0,
    //  取消&退貨訂單總數
    @SerializedName("order_return")
    var orderReturn: Int = 0
)
