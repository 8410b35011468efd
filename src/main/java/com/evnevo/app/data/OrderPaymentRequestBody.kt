/*
 * Request body for paying an order. Each field is sent under the JSON key named by its
 * `@SerializedName`. Unset fields keep `""` or 0, and only the fields typed `String?` can be set
 * to `null`.
 */
package com.evnevo.app.data

import com.google.gson.annotations.SerializedName

class OrderPaymentRequestBody {

    @SerializedName("cart_items")
    var cart_items: String? = ""

    @SerializedName("invoice_type")
    var invoice_type: Int = 0

    @SerializedName("coupon_ids")
    var coupon_ids: String? = ""

    @SerializedName("point")
    var point: String? = ""

    @SerializedName("tappay_prime")
    var tappay_prime: String = ""

    @SerializedName("tappay_card_name")
    var tappay_card_name: String = ""

    @SerializedName("tappay_card_tied")
    var tappay_card_tied: Int = 0

    @SerializedName("card_user_name")
    var card_user_name: String = ""

    @SerializedName("card_user_phone")
    var card_user_phone: String = ""

    @SerializedName("card_user_email")
    var card_user_email: String = ""

    /**
     * `payment` is an integer, while `payment_id` is a separate nullable string.
     */
    @SerializedName("payment")
    var payment: Int = 0

    @SerializedName("payment_id")
    var payment_id: String? = ""

    @SerializedName("address_id")
    var address_id: String? = ""
}
