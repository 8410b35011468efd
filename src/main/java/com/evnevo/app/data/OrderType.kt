package com.evnevo.app.data

/**
 * id matches OrderInfo.order_type and is the order_type query of the order list.
 */
enum class OrderType(val id: Int, val title: String) {
    SHELVES(1, "貨架"),
    PREORDER(2, "預購"),
    GROUP(3, "團購"),
    BUY_TAKE(4, "隨買隨取"),
    GO(5, "線上購物")
}
