/*
 * Holds one membership card's data, filled from JSON through the Gson field names, and passes it
 * between Android components as a Parcelable. The card can hold secondary cards of the same type,
 * so both parceling and unparceling recurse through that list. writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in the same order. isMainCard and
 * barCodeBase64 are set after loading and are never parceled, so a parcel round trip resets them
 * to false and null.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import app.dialog.CommonUtil
import com.BririTec.SimpleMart.R
import com.evnevo.android.booster.commons.ktx.getString
import com.google.gson.annotations.SerializedName

class MembershipCard(
    @SerializedName("card_no")
    var cardNo: String = "",
    @SerializedName("points_amt")
    var pointsAmt: String = "",
    @SerializedName("bonus_amt")
    var bonusAmt: String? = "",//bonus point amount
    @SerializedName("expiring_type")
    var expiringType: Boolean? = false,//expiring type
    @SerializedName("expiring_date")
    var expiringDate: String = "",
    @SerializedName("expiring_points")
    var expiringPoints: String? = "",
    @SerializedName("point_transfer")
    var pointTransfer: Boolean? = false,//point transfer
    @SerializedName("secondary_card")
    val secondaryCard: MutableList<MembershipCard> = mutableListOf()
) : Parcelable {
    //	Below fields are not in Json format
    private var isMainCard = false//not from json
    /**
     * Only in memory; null until setBarCodeBase64 is called.
     */
    private var barCodeBase64: String? = null

    override fun describeContents(): Int {
        return 0
    }

    fun setMainCard(flag: Boolean) {
        this.isMainCard = flag
    }

    fun isMainCard(): Boolean {
        return this.isMainCard
    }

    fun getBarCodeBase64(): String? {
        return this.barCodeBase64
    }

    fun setBarCodeBase64(barCodeBase64: String?) {
        this.barCodeBase64 = barCodeBase64
    }

    fun getExpiringDateStr(): String {
        // Puts expiringDate into the localized template as is; an empty date leaves that slot
        // blank.
        return String.format(getString(R.string.membership_card_points_expiring), expiringDate)
    }

    /**
     * Fills the template first with the date, then with expiringPoints after
     * CommonUtil.formatPriceString.
     */
    fun getExpiringDateAndPointsStr(): String {
        return String.format(
            getString(R.string.membership_card_points_maturity_tips),
            expiringDate,
            CommonUtil.formatPriceString(expiringPoints, false)
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNo)
        dest.writeString(pointsAmt)
        dest.writeString(bonusAmt)
        // A nullable Boolean goes out as a presence int and then a value int, e.g. null writes 0,
        // true writes 1,1 and false writes 1,0.
        if (expiringType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (expiringType!!) 1 else 0)
        }
        dest.writeString(expiringDate)
        dest.writeString(expiringPoints)
        if (pointTransfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pointTransfer!!) 1 else 0)
        }
        // The count comes before the nested cards so the reader knows how many to rebuild; each
        // nested card writes its own full layout, including its own secondary list.
        dest.writeInt(secondaryCard.size)
        for (membershipCard in secondaryCard) {
            membershipCard.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MembershipCard> {
        override fun createFromParcel(parcel: Parcel): MembershipCard {
            // Reads must follow writeToParcel step for step, because any mismatch shifts every
            // later field.
            val cardNo = parcel.readString()
            val pointsAmt = parcel.readString()
            val bonusAmt = parcel.readString()
            var tmpExpiringType: Boolean? = null
            if (parcel.readInt() != 0) {
                tmpExpiringType = parcel.readInt() != 0
            }
            val expiringDate = parcel.readString()
            val expiringPoints = parcel.readString()
            var tmpPointTransfer: Boolean? = null
            if (parcel.readInt() != 0) {
                tmpPointTransfer = parcel.readInt() != 0
            }

            var tmpCard = mutableListOf<MembershipCard>()
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                // Recurses through CREATOR, consuming exactly one nested card's layout per pass.
                tmpCard.add(CREATOR.createFromParcel(parcel))
            }
            // The !! casts throw if the parcel held null for a non-null field; the rebuilt card
            // keeps the defaults for isMainCard and barCodeBase64.
            return MembershipCard(
                cardNo!!,
                pointsAmt!!,
                bonusAmt,
                tmpExpiringType,
                expiringDate!!,
                expiringPoints,
                tmpPointTransfer,
                tmpCard
            )
        }

        override fun newArray(size: Int): Array<MembershipCard?> {
            return arrayOfNulls(size)
        }
    }

}
