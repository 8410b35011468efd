/*
 * Describes one transfer entry: when it happened, its type, the recipient, the serial number, the
 * sales name and image, and a quantity. Gson fills it from JSON, and it crosses components as a
 * Parcelable. The four recipient and serial fields may be null and come back from the parcel as
 * null, while transferType, salesName and imageUrl must be present. The getters at the end turn
 * the raw type code and the recipient data into display text, and each gives an empty string when
 * its source is missing.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

import app.dialog.InputValidator

import com.google.gson.annotations.SerializedName

data class BTTransferRecord(
    @SerializedName("transfer_datetime") val transferDatetime: Long,
    @SerializedName("transfer_type") val transferType: String,
    @SerializedName("recipient_mobile")                           val recipientMobile: String? = null,
    @SerializedName("recipient_member_name")                      val recipientMemberName: String? = null,
    @SerializedName("serial_no")                val serialNo: String? = null,
    @SerializedName("serial_no_status") val serialNoStatus: String? = null,
    @SerializedName("sales_name") val salesName: String,
    @SerializedName("image_url") val imageUrl: String,
    val quantity: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BTTransferRecord> {
        override fun createFromParcel(parcel: Parcel): BTTransferRecord {
            val transferDatetime = parcel.readLong()
            val transferType = parcel.readString()!!
            // writeString accepts null and readString returns it, so these four values keep their
            // nulls as long as the read order matches the write order.
            val toMobile = parcel.readString()
            val toMemberName = parcel.readString()
            val serialNo = parcel.readString()
            val serialNoStatus = parcel.readString()
            val salesName = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val quantity = parcel.readInt()
            return BTTransferRecord(transferDatetime, transferType, toMobile, toMemberName, serialNo, serialNoStatus, salesName, imageUrl, quantity)
        }

        override fun newArray(size: Int): Array<BTTransferRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(transferDatetime)
        dest.writeString(transferType)
        dest.writeString(recipientMobile)
        dest.writeString(recipientMemberName)
        dest.writeString(serialNo)
        dest.writeString(serialNoStatus)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        dest.writeInt(quantity)
    }


    /**
     * Picks the first TransferType whose enum equals transferType. An unknown code, or a null
     * title, yields an empty string.
     */
    val typeString get()    = TransferType.entries.find { it.enum == transferType }?.title.orEmpty()
    /**
     * A null mobile skips maskMiddle and gives an empty string, and a null name does the same for
     * maskFirstChar.
     */
    val maskRecipientMobile get()   = this.recipientMobile?.let { InputValidator.maskMiddle(it) }.orEmpty()
    val maskRecipientMemberName get()   = this.recipientMemberName?.let { InputValidator.maskFirstChar(it) }.orEmpty()
}
