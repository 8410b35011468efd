/*
 * Holds a name and price that Gson maps from JSON and that Android can pass as a Parcel.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Statistics (
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("price")
    var price: String? = null) : Parcelable {

    /**
     * A null field prints as the text "null", so name "Tea" with a null price gives "Tea", the
     * spaces, then "null".
     */
    fun getStatisticsStr(): String {
        return name + "       " + price
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Statistics> {
        override fun createFromParcel(parcel: Parcel): Statistics {
            // Kotlin evaluates the arguments left to right, so name is read before price, which
            // matches the write order.
            return Statistics(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Statistics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Statistics> = Creator()
    }
}
