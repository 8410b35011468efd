package com.evnevo.app.data

/**
 * key is the user_status query of the order lists; btId is the buy-and-take payment_status.
 * Declaration order is the order of the status tabs.
 */
enum class OrderStatusType(val key: Int, val btId: String, val text: String) {
    UN_PAY(1, "un_pay", "未付款"),
    FINISH(2, "finish", "已完成"),
    CANCEL_APPLY(3, "cancel_apply", "申請取消")
}
