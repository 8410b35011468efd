/*
 * Holds one coupon that Gson fills from the JSON keys in the annotations and that Android passes
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Each nullable Long, Boolean or Int is written after an int
 * flag, 0 for null and 1 for present. The helper methods turn status and the epoch times into
 * checks and display text through CommonUtil.formatTimestamp.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import app.dialog.CommonUtil
import com.google.gson.annotations.SerializedName

data class BTCoupon(
    @SerializedName("id")
    val id: String,
    @SerializedName("coupon_name")
    val couponName: String,
    @SerializedName("coupon_no")
    val couponNo: String,
    @SerializedName("start_at")
    val startAt: Long,
    @SerializedName("expiry_at")
    val expiryAt: Long,
    @SerializedName("redeem_at")
    val redeemAt: Long?,
    @SerializedName("channels")
    val channels : String?,
    @SerializedName("image_url")
    val imageUrl : String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hint")
    val hint : String?,
    @SerializedName("show_code")
    var showCode : Boolean?,
    @SerializedName("status")
    val status : Int?,
): Parcelable {

    /**
     * These flags are declared in the class body, not in the constructor, so they are not written
     * to the parcel and are not part of equals, hashCode or copy. After unparceling they are back
     * to false.
     */
    var isSelect = false

    var couponIsOnline = false

    // Status codes: 10 and 40 usable, 20 used, 30 expired
    fun isCouponCanUse(): Boolean {
        return status == 10 || status == 40
    }

    fun isCouponExpired(): Boolean {
        return status == 30
    }

    fun isCouponUsed(): Boolean {
        return status == 20
    }

    /**
     * The write order is three strings, two longs, flagged redeemAt, four nullable strings,
     * flagged showCode, then flagged status. Changing it without changing createFromParcel shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(couponName)
        parcel.writeString(couponNo)
        parcel.writeLong(startAt)
        parcel.writeLong(expiryAt)
        // The flag lets the reader tell null apart from zero. A null redeemAt writes only 0, while
        // 1700000000000 writes 1 followed by that long.
        if (redeemAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(redeemAt!!)
        }
        parcel.writeString(channels)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(hint)

        if (showCode == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // A Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes just 0.
            parcel.writeInt(if(showCode!!) 1 else 0)
        }

        if (status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    fun getStartDateText(): String {
        return CommonUtil.formatTimestamp(startAt, "yyyy/MM/dd")
    }

    fun getExpiryDateText(): String {
        return CommonUtil.formatTimestamp(expiryAt, "yyyy/MM/dd")
    }

    /**
     * This returns an empty string when there is no redeem time, so a status of 20 with a null
     * redeemAt shows only " 已使用".
     */
    fun getRedeemDateText(): String {
        if (redeemAt != null){
            return CommonUtil.formatTimestamp(redeemAt, "yyyy/MM/dd")
        }else{
            return ""
        }
    }

    /**
     * Any status other than 10, 20 or 40, including null, falls through to the overdue text built
     * from expiryAt.
     */
    fun getCouponUseDate(): String{
        return if (status == 10 || status == 40)
            "使用期限：\n" + getStartDateText() + " ~ " + getExpiryDateText()
        else if (status == 20)
            getRedeemDateText() + " 已使用"
        else
            getExpiryDateText() + " 已逾期"
    }

    fun getCouponUseDateOnly(): String{
        return getStartDateText() + " ~ " + getExpiryDateText()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BTCoupon> = object : Parcelable.Creator<BTCoupon> {
            // The reads follow the write order. Each readInt consumes the presence flag before the
            // optional value, and the first three strings are asserted non-null.
            override fun createFromParcel(parcel: Parcel): BTCoupon {
                return BTCoupon(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BTCoupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
