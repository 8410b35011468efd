package com.evnevo.app.data

/**
 * id is the cart type in the shopping-cart API paths and matches CartInfo.type; apiText is the
 * form sent to the coupon API. text is the name shown to the user.
 */
enum class CartType(val id: String, val text: String, val apiText: String) {
    SHELVES("shelves", "貨架", "shelves"),
    PREORDER("preorder", "預購", "preorder"),
    GROUP("group", "團購", "group"),
    BUY_TAKE("buy_take", "隨買隨取", "buy_take"),
    ALL("all", "全部", "all")
}
