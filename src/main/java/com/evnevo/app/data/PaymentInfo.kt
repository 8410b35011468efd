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
     * Returns 0 when key matches no PaymentType key.
     */
    fun getId(): Int {
        val id =
            PaymentType.values().find {
                it.key == key
            }

        return id?.id ?: 0
    }

    /**
     * Unlisted keys give 0, which is not a drawable id.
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
        // Only this marker int is written and no fields are parceled, so an unparceled instance
        // holds default values.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            parcel.readInt()
            return PaymentInfo()
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
