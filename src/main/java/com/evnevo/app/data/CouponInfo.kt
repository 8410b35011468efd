package com.evnevo.app.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * 優惠券Data
 */
@Parcelize
data class CouponInfo(
    @c_2("id") val couponId : String? = null,
    @c_2("coupon_name") val couponName : String? = null,
    @c_2("coupon_start_date") val couponStartDate : String? = null,
    @c_2("coupon_end_date") val couponEndDate : String? = null,
    @c_2("coupon_image") val couponImage: String? = null,
    @c_2("coupon_desc") val couponDesc: String? = null,
    @c_2("coupon_notice") val couponNotice: String? = null,
    @c_2("coupon_type_name") val couponTypeName: String? = null,
    @c_2("used_date") val usedDate : String = "",
    @c_2("status_key") val statusKey : String? = null,
    @c_2("status_name") val statusName : String? = null,
    @c_2("coupon_is_online") val couponIsOnline : Boolean? = null,
    @c_2("coupon_barcode") val couponBarcode : String? = null,
    @c_2("coupon_qrcode") val couponQrcode : String? = null,
    @c_2("refresh_interval") val refreshInterval: Int = 0
) : Parcelable{

    /**
     * Body property, so it is not written to the Parcel and equals and copy ignore it. A coupon
     * that is parceled comes back unselected.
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
     * Any statusKey other than CanUse or HasUse, including null, shows the end date. A null date
     * prints as the text null.
     */
    fun getDetailDate() =
        when(statusKey){
            "CanUse" -> "$couponStartDate ~ $couponEndDate"
            "HasUse" -> "$usedDate"
            else -> "$couponEndDate"
        }

    /**
     * A null flag yields an empty subtitle.
     */
    fun getSubTitle() = when(couponIsOnline){
            true -> "(APP專用優惠券)"
            false -> "(門市優惠券)"
            else -> ""
        }
}
