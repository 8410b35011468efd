/*
 * Lists the five invoice kinds. Each pairs the numeric id that InvoiceInfo.invoice_type is matched
 * against with the display text returned by toString.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

enum class InvoiceType(val id: Int,private val text : String) : Parcelable{
    DONATION(0,"愛心捐贈"),
    PHONE(1,"手機條碼載具"),
    NATURAL(2,"自然人憑證"),
    MEMBER(3,"樂購會員載具"),
    COMPANY(4,"公司統編");

    override fun toString() = text

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceType> {
        override fun createFromParcel(parcel: Parcel): InvoiceType {
            // Rebuilds the value from its constant name, so an unknown name makes valueOf throw,
            // and a null string fails at !!.
            return InvoiceType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InvoiceType?> {
            return arrayOfNulls(size)
        }
    }

}
