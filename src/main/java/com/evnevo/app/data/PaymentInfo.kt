/*
 * Describes one payment method option with mutable fields, mapping its key string to a PaymentType
 * entry for a numeric id and to a drawable icon. When parcelled, writeToParcel emits a leading
 * marker int, and createFromParcel reads and discards that int before it reads the fields in the
 * same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import com.BririTec.SimpleMart.R

class PaymentInfo : Parcelable {
    var key: String = ""
    var name: String = ""
    var isAvailable = true
    var desc: String = ""
    var isSelect = false
    var is_use = false
    /**
     * Takes the first PaymentType entry whose key equals this key; a key that matches no entry
     * yields 0.
     */
    fun getId(): Int {
        val id =
            PaymentType.values().find {
                it.key == key
            }

        return id?.id ?: 0
    }

    /**
     * Only five PaymentType keys have icons; any other key returns 0, which is not a valid
     * drawable resource id.
     */
    fun getImgRes(): Int {
        return when (key) {
            PaymentType.LINE_PAY.key -> R.drawable.ic_pay_line
            PaymentType.SAMSUNG_PAY.key -> R.drawable.ic_pay_samsung
            PaymentType.JKO_PAY.key -> R.drawable.ic_pay_jko
            PaymentType.EASY_WALLET.key -> R.drawable.ic_pay_you
            PaymentType.DIRECT_PAY.key -> R.drawable.ic_pay_card
            else -> 0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A marker int is written first, followed by the fields.
        parcel.writeInt(1)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(desc)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (is_use) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            parcel.readInt()
            return PaymentInfo().apply {
                key = parcel.readString() ?: ""
                name = parcel.readString() ?: ""
                isAvailable = parcel.readInt() != 0
                desc = parcel.readString() ?: ""
                isSelect = parcel.readInt() != 0
                is_use = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
