/*
 * Holds one payment card's bank and issuer details, expiry, entered number and security code, and
 * the holder's contact details. The derived show properties build display text. They mask the
 * number and security code whenever hasPrime is true or card_identifier is blank.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

class CreditInfo() : Parcelable {
    var id: String = ""
    var card_name: String = ""
    var card_identifier: String = ""
    var bank_id: String = ""
    var bin_code: String = ""
    var last_four: String = ""
    var issuer: String = ""
    var issuer_zh_tw: String = ""
    var expiry_year: String = ""
    var expiry_month: String = ""
    var type: String = ""
    var is_use: Boolean = false
    var is_out_of_date: Boolean = false  // 是否過期
    var isSave: Boolean = false
    // The number and security code are never written to the preferences that keep the card.
    @Transient var cart_no = ""
    var prime = ""
    @Transient var card_ccv = ""
    var name = ""
    var phone = ""
    var email = ""

    var hasPrime = false

    /**
     * Joins the name and last digits with a star, e.g. "Visa" and "1234" give "Visa*1234".
     */
    val showCardName: String
        get() = "$card_name*$last_four"


    /**
     * Shows only last_four in masked form, e.g. "1234" gives "**** **** **** 1234". Otherwise it
     * returns the raw cart_no as typed.
     */
    val showCardNo: String
        get() {
            return if (hasPrime || card_identifier.isBlank()) {
                "**** **** **** $last_four"
            } else {
                cart_no
            }
        }

    // 顯示成 10 / 26
    val showCardDate: String
        get() = "$expiry_month / $year"

    /**
     * Keeps everything after the first two characters, so "2026" becomes "26" and showCardDate
     * reads "10 / 26". Values of two characters or fewer pass through unchanged.
     */
    val year: String
        get() = if (expiry_year.length > 2) {
            expiry_year.substring(2)
        } else {
            expiry_year
        }

    /**
     * Uses the same test as showCardNo, so the security code becomes "***" whenever the number is
     * masked.
     */
    val showCardCCV: String
        get() {
            return if (hasPrime || card_identifier.isBlank()) {
                "***"
            } else {
                card_ccv
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditInfo> {
        override fun createFromParcel(parcel: Parcel): CreditInfo {
            parcel.readInt()
            return CreditInfo()
        }

        override fun newArray(size: Int): Array<CreditInfo?> {
            return arrayOfNulls(size)
        }
    }

}
