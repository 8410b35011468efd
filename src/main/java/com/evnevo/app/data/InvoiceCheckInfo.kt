/*
 * Holds one invoice record that Gson fills from the snake_case keys in the @SerializedName
 * annotations, and that is Parcelable so it can travel between Android components. Every field has
 * a default, so missing keys leave strings null and flags false. Two helpers turn fields into
 * display text.
 */
package com.evnevo.app.data

import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceCheckInfo(
    @SerializedName("has_got_cast")
    val hasGotCast: Boolean = false,
    @SerializedName("invoice_datetime_cast")
    val invoiceDatetimeCast: String?=null,
    @SerializedName("invoice_no")
    val invoiceNo: String? = null,
    @SerializedName("invoice_code")
    val invoiceCode: String? = null,
    @SerializedName("is_prize")
    val isPrize: Boolean = false,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("order_money")
    val orderMoney: String? = null,
    @SerializedName("organize_name")
    val organizeName: String? = null,
    @SerializedName("shop_id")
    val shopId: String? = null,
    @SerializedName("type_name")
    val typeName: String? = null,
    @SerializedName("unified_number")
    val unifiedNumber: String? = null,
    @SerializedName("shop_name")
    val shopName: String? = null,
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("rand_code")
    val randCode: String? = null
):Parcelable{

    /**
     * Returns unifiedNumber only when it is neither null nor empty; both null and "" give the "-"
     * placeholder.
     */
    fun getUnifiedNumberStr():String{
        if (!TextUtils.isEmpty(unifiedNumber)){
            return unifiedNumber.toString()
        }
        return "-"
    }

    /**
     * Chooses between two fixed labels by hasGotCast: true gives the printed label, and false (the
     * default) gives the unprinted one.
     */
    fun isPrintDesc():String{
        if(hasGotCast){
            return "已列印"
        }
        return "未列印"
    }
}
