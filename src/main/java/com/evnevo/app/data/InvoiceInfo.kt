/*
 * Holds the invoice settings attached to an order, with the invoice kind kept as an Int that the
 * is-flags and getInvoiceTypeName resolve by matching it against InvoiceType.id. Equality and
 * hashing are written by hand over the sixteen constructor properties. writeToParcel and
 * CREATOR.createFromParcel must walk those properties in the same order, because a Parcel is read
 * back by position. The two nullable Booleans carry a presence flag, so null survives the round
 * trip.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are mutable and hashCode reads each constructor property, so an instance kept in
 * a set or as a map key must not be changed after insertion.
 */
data class InvoiceInfo(

    var id: String? = null,
    var order_id: String? = null,
    var invoice_type: Int = 0,
    var phone_code: String? = null,
    var personal_code: String? = null,
    var org_id: String? = null,
    var org_code: String? = null,
    var org_name: String? = null,
    var company_header: String? = null,
    var company_unified_number: String? = null,
    var invoice_email: String? = null,
    var year: String? = null,
    var month: String? = null,
    var invoice_number: String? = null,
    var is_prize: Boolean? = null,
    var has_got_cast: Boolean? = null

) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and the parcel
     * all ignore it. An instance rebuilt by createFromParcel has user_id null.
     */
    var user_id: String? = null

    /**
     * Each is-flag scans InvoiceType for the constant whose id equals invoice_type. With 4 only
     * isCompany is true. A value with no match, such as 9, makes firstOrNull return null, so every
     * flag is false.
     */
    val isCompany get() = InvoiceType.COMPANY == InvoiceType.values().firstOrNull { it.id == invoice_type }

    val isNatural get() = InvoiceType.NATURAL == InvoiceType.values().firstOrNull { it.id == invoice_type }

    val isMember get() = InvoiceType.MEMBER == InvoiceType.values().firstOrNull { it.id == invoice_type }

    val isPhone get() = InvoiceType.PHONE == InvoiceType.values().firstOrNull { it.id == invoice_type }

    val isDonation get() = InvoiceType.DONATION == InvoiceType.values().firstOrNull { it.id == invoice_type }

    /**
     * Gives the matched constant's display text through InvoiceType.toString. For an unmatched
     * invoice_type the null result becomes the string "null", not a Kotlin null.
     */
    fun getInvoiceTypeName() = InvoiceType.values().firstOrNull { it.id == invoice_type }.toString()

    /**
     * Replaces the data-class equals and compares the sixteen constructor properties one by one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceInfo) return false

        if (id != other.id) return false
        if (order_id != other.order_id) return false
        if (invoice_type != other.invoice_type) return false
        if (phone_code != other.phone_code) return false
        if (personal_code != other.personal_code) return false
        if (org_id != other.org_id) return false
        if (org_code != other.org_code) return false
        if (org_name != other.org_name) return false
        if (company_header != other.company_header) return false
        if (company_unified_number != other.company_unified_number) return false
        if (invoice_email != other.invoice_email) return false
        if (year != other.year) return false
        if (month != other.month) return false
        if (invoice_number != other.invoice_number) return false
        if(is_prize!=other.is_prize) return false
        if(has_got_cast!=other.has_got_cast) return false

        return true
    }

    /**
     * Folds the same sixteen properties with the 31 multiplier, counting a null as 0, so objects
     * that are equal get equal hashes. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (order_id?.hashCode() ?: 0)
        result = 31 * result + invoice_type.hashCode()
        result = 31 * result + (phone_code?.hashCode() ?: 0)
        result = 31 * result + (personal_code?.hashCode() ?: 0)
        result = 31 * result + (org_id?.hashCode() ?: 0)
        result = 31 * result + (org_code?.hashCode() ?: 0)
        result = 31 * result + (org_name?.hashCode() ?: 0)
        result = 31 * result + (company_header?.hashCode() ?: 0)
        result = 31 * result + (company_unified_number?.hashCode() ?: 0)
        result = 31 * result + (invoice_email?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (invoice_number?.hashCode() ?: 0)
        result = 31 * result + (is_prize?.hashCode() ?: 0)
        result = 31 * result + (has_got_cast?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(order_id)
        parcel.writeInt(invoice_type)
        parcel.writeString(phone_code)
        parcel.writeString(personal_code)
        parcel.writeString(org_id)
        parcel.writeString(org_code)
        parcel.writeString(org_name)
        parcel.writeString(company_header)
        parcel.writeString(company_unified_number)
        parcel.writeString(invoice_email)
        parcel.writeString(year)
        parcel.writeString(month)
        parcel.writeString(invoice_number)
        // Nullable booleans: a presence flag, then the value as 0/1
        val prize = is_prize
        // The local copy lets the smart cast work on a var. For example, false writes 1 then 0,
        // and null writes only 0.
        if (prize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (prize) 1 else 0)
        }
        val gotCast = has_got_cast
        if (gotCast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gotCast) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<InvoiceInfo> {
        /**
         * Reads in exactly the write order. Changing the order on one side shifts every later read
         * onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceInfo {
            val id = parcel.readString()
            val order_id = parcel.readString()
            val invoice_type = parcel.readInt()
            val phone_code = parcel.readString()
            val personal_code = parcel.readString()
            val org_id = parcel.readString()
            val org_code = parcel.readString()
            val org_name = parcel.readString()
            val company_header = parcel.readString()
            val company_unified_number = parcel.readString()
            val invoice_email = parcel.readString()
            val year = parcel.readString()
            val month = parcel.readString()
            val invoice_number = parcel.readString()
            // A flag of 0 means null and consumes nothing more. Any nonzero flag reads one more
            // int, and only 0 there gives false.
            val is_prize= when(parcel.readInt()){
                0->null
                else->{
                    if(parcel.readInt() == 0) false else true
                }
            }
            val has_got_cast = when(parcel.readInt()){
                0->null
                else->{
                    if(parcel.readInt() == 0) false else true
                }
            }
            return InvoiceInfo(id, order_id, invoice_type, phone_code, personal_code,
                org_id, org_code, org_name, company_header, company_unified_number, invoice_email, year, month,
                invoice_number,is_prize,has_got_cast
            )
        }

        override fun newArray(size: Int): Array<InvoiceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
