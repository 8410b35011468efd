package com.evnevo.app.data

import com.google.gson.annotations.SerializedName as JsonKey

class OrderPaymentRequestBody {

    @JsonKey("cart_items")
    var cart_items: String? = ""

    @JsonKey("invoice_type")
    var invoice_type: Int = 0

    @JsonKey("coupon_ids")
    var coupon_ids: String? = ""

    @JsonKey("point")
    var point: String? = ""

    @JsonKey("tappay_prime")
    var tappay_prime: String = ""

    @JsonKey("tappay_card_name")
    var tappay_card_name: String = ""

    @JsonKey("tappay_card_tied")
    var tappay_card_tied: Int = 0

    @JsonKey("card_user_name")
    var card_user_name: String = ""

    @JsonKey("card_user_phone")
    var card_user_phone: String = ""

    @JsonKey("card_user_email")
    var card_user_email: String = ""

    @JsonKey("payment")
    var payment: Int = 0

    @JsonKey("payment_id")
    var payment_id: String? = ""

    @JsonKey("address_id")
    var address_id: String? = ""
}
