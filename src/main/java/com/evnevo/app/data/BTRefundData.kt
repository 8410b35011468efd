/*
 * Holds an order's buy, invoice and refund amounts and its goods lines as Gson parses them from
 * JSON.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The amounts are Doubles, and goodsItems can be parcelled only if GoodsItem is a type that
 * Parcelize supports.
 */
@Parcelize
data class BTRefundData(
    @SerializedName("order_no") val orderNo: String,
    @SerializedName("buy_amount") val buyAmount: Double,
    @SerializedName("invoice_amount") val invoiceAmount: Double,
    @SerializedName("refund_amount") val refundAmount: Double,
    @SerializedName("goods_items") val goodsItems: List<GoodsItem>
) : Parcelable
