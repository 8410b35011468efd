/*
 * Holds one coupon read from JSON through Gson field names and passed between Android components
 * as a Parcelable. Its display helpers branch on statusKey: "CanUse" and "HasUse" are the only
 * matched values, and any other key, null included, falls to the expired branch.
 */
package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 優惠券Data
 */
@Parcelize
data class CouponInfo(
    @SerializedName("id") val couponId : String? = null,
    @SerializedName("coupon_name") val couponName : String? = null,
    @SerializedName("coupon_start_date") val couponStartDate : String? = null,
    @SerializedName("coupon_end_date") val couponEndDate : String? = null,
    @SerializedName("coupon_image") val couponImage: String? = null,
    @SerializedName("coupon_desc") val couponDesc: String? = null,
    @SerializedName("coupon_notice") val couponNotice: String? = null,
    @SerializedName("coupon_type_name") val couponTypeName: String? = null,
    @SerializedName("used_date") val usedDate : String = "",
    @SerializedName("status_key") val statusKey : String? = null,
    @SerializedName("status_name") val statusName : String? = null,
    @SerializedName("coupon_is_online") val couponIsOnline : Boolean? = null,
    @SerializedName("coupon_barcode") val couponBarcode : String? = null,
    @SerializedName("coupon_qrcode") val couponQrcode : String? = null,
    @SerializedName("refresh_interval") val refreshInterval: Int = 0
) : Parcelable{

    /**
     * Declared in the body, so it is left out of parceling, equals and copy, and comes back false
     * on every unparcelled instance.
     */
    var isSelect = false   // 可結帳 是否被選取

    /** 期限狀況
     * "coupon_start_date"- "coupon_end_date" {已使用 "used_date"}
     * 其他狀態顯示 "coupon_end_date" 已逾期
     */
    fun getCouponUseDate() =
        when(statusKey){
            "CanUse" -> "使用期限：\n$couponStartDate ~ $couponEndDate"
            "HasUse" -> "$usedDate 已使用"
            else -> "$couponEndDate 已逾期"
        }

    /**
     * Follows the same statusKey branches as getCouponUseDate but returns only the dates, with no
     * label text.
     */
    fun getDetailDate() =
        when(statusKey){
            "CanUse" -> "$couponStartDate ~ $couponEndDate"
            "HasUse" -> "$usedDate"
            else -> "$couponEndDate"
        }

    /**
     * The else branch catches a null couponIsOnline, for example when the field is absent, and
     * gives an empty subtitle.
     */
    fun getSubTitle() = when(couponIsOnline){
            true -> "(APP專用優惠券)"
            false -> "(門市優惠券)"
            else -> ""
        }
}
