/*
 * Holds a member's profile as a Parcelable value passed between Android components. The
 * primary-constructor properties are written and read by Parcelize, and the getters turn the sex
 * code, names and mobile code into values for display.
 */
package com.evnevo.app.data

import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import kotlinx.parcelize.Parcelize
import app.dialog.InputValidator.maskFirstChar

@Parcelize
data class UserInfo(
    val id: String? = null,
    val member_id: String? = null,
    val phone: String? = null,
    val coupon_num: Int = 0,
    val card_no: String? = null,
    val name: String? = null,
    val avatar: String = "",
    val nick_name: String? = null,
    val sex: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val zip: String? = null,
    val county: String? = null,
    val area: String? = null,
    val address: String? = null,
    val points_amt: String? = null,
    val bonus_amt: String? = null,
    val expiring_type: Boolean = false,
    val expiring_date: String? = null,
    val expiring_points: String? = null,
    val last_buy_shelf: ShelvesInfo? = null,
    val default_shelf: ShelvesInfo? = null,
    val invoice: InvoiceInfo? = null,
    val notification: Int = 0,
    val is_owner: Int = 0,
    val store_id: String? = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val is_show_member_invoice: Boolean = false,
    val can_birthday_change: Boolean = false,
    val is_first_scan: Boolean = true,
    val buttons_status: ButtonsStatus? = null,
    val mobile_code: String? = null,
    val moica_cdc: String? = null,
    val company_name: String? = null,
    val company_tax_id: String? = null
) : Parcelable {

    /**
     * These mutable fields sit outside the primary constructor, so Parcelize does not write them
     * and they are back to "" after unparceling. They are also left out of equals, hashCode and
     * copy.
     */
    var group_buy_name: String = ""
    var group_buy_phone: String = ""
    var group_buy_email: String = ""

    /**
     * This is a case-insensitive match on "F". A null sex gives false, so isF, isM and isX can all
     * be false together.
     */
    val isF: Boolean
        get() = if (sex != null) "F".equals(sex, ignoreCase = true) else false

    val isM: Boolean
        get() = if (sex != null) "M".equals(sex, ignoreCase = true) else false

    val isX: Boolean
        get() = if (sex != null) "X".equals(sex, ignoreCase = true) else false

    // Prefers the nickname; falls back to the name, or "" when neither is set.
    val showName: String
        get() {
            // A blank nickname such as " " counts as missing and falls through to name.
            if (!nick_name.isNullOrBlank()) {
                return maskFirstChar(nick_name)
            }
            // Name is not checked for blank, so an empty name still goes through maskFirstChar.
            return name?.let { maskFirstChar(it) } ?: ""
        }

    // View visibility of the mobile code on the member card.
    val isShowMemberCardCollectionMobileCode: Int
        get() {
            // isEmpty is true for both null and "". INVISIBLE hides the view but keeps its layout
            // space.
            return if (TextUtils.isEmpty(mobile_code)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
}
