/*
 * Each refund reason pairs a constant with its display text.
 */
package com.evnevo.app.data

enum class RefundReason(val text: String) {
    CHANGE_MIND("不想買了"),
    AMOUNT("購買數量錯誤"),
    PRICE("價格因素"),
    OPERATION("操作錯誤"),
    OTHER("其他")
}
