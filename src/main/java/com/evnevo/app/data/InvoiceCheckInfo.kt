package com.evnevo.app.data

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so JSON missing any key still builds, with false or null.
 */
@Parcelize
data class InvoiceCheckInfo(
    @JsonKey("has_got_cast")
    val hasGotCast: Boolean = false,
    @JsonKey("invoice_datetime_cast")
    val invoiceDatetimeCast: String?=null,
    @JsonKey("invoice_no")
    val invoiceNo: String? = null,
    @JsonKey("invoice_code")
    val invoiceCode: String? = null,
    @JsonKey("is_prize")
    val isPrize: Boolean = false,
    @JsonKey("order_id")
    val orderId: String? = null,
    @JsonKey("order_money")
    val orderMoney: String? = null,
    @JsonKey("organize_name")
    val organizeName: String? = null,
    @JsonKey("shop_id")
    val shopId: String? = null,
    @JsonKey("type_name")
    val typeName: String? = null,
    @JsonKey("unified_number")
    val unifiedNumber: String? = null,
    @JsonKey("shop_name")
    val shopName: String? = null,
    @JsonKey("section")
    val section: String? = null,
    @JsonKey("rand_code")
    val randCode: String? = null
):Parcelable{

    fun getUnifiedNumberStr():String{
        // TextUtils.isEmpty treats null and empty alike, so either shows "-".
        if (!TextUtils.isEmpty(unifiedNumber)){
            return unifiedNumber.toString()
        }
        return "-"
    }

    /**
     * Returns a display label, not a Boolean; only hasGotCast decides which.
     */
    fun isPrintDesc():String{
        if(hasGotCast){
            return "已列印"
        }
        return "未列印"
    }
}
