package com.evnevo.app.data

/**
 * id is the payment method code (OrderInfo.payment_method, BTOrderDetail.paymentMethod); 0 means
 * none. key matches PaymentInfo.key and the checkout's type_enum.
 */
enum class PaymentType(val id: Int, val key: String, val text: String) {
    DIRECT_PAY(1, "direct_pay", "信用卡"),
    SAMSUNG_PAY(2, "samsung_pay", "手機感應支付"),
    LINE_PAY(3, "line_pay", "通訊軟體支付"),
    JKO_PAY(4, "jko_pay", "行動支付"),
    EASY_WALLET(5, "easy_wallet", "電子錢包")
}
