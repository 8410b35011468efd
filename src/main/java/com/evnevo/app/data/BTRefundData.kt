package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Amounts are Double, so sums are inexact: 0.1 + 0.2 gives 0.30000000000000004.
 */
@Parcelize
data class BTRefundData(
    @c_2("order_no") val orderNo: String,
    @c_2("buy_amount") val buyAmount: Double,
    @c_2("invoice_amount") val invoiceAmount: Double,
    @c_2("refund_amount") val refundAmount: Double,
    @c_2("goods_items") val goodsItems: List<GoodsItem>
) : Parcelable
