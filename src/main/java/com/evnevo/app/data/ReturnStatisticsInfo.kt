/*
 * Parcelable bundle of four Int amounts, each zero unless given, with no SerializedName overrides.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnStatisticsInfo(
    val subtotal: Int = 0,
    val discount_and_discount: Int = 0,
    val point: Int = 0,
    val total: Int = 0
) : Parcelable
