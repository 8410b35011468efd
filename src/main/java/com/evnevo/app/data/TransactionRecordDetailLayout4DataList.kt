/*
 * Holds one name and price row of a transaction detail section as nullable strings, which Gson
 * fills from JSON and which TransactionRecordDetailLayout4 writes and reads as a nested Parcelable
 * item.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionRecordDetailLayout4DataList(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: String? = null


) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(price)
    }
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<TransactionRecordDetailLayout4DataList> {
                override fun newArray(size: Int): Array<TransactionRecordDetailLayout4DataList?> = arrayOfNulls(size)

                // Reads name then price, matching the write order, because the parcel stores the
                // values without field names.
                override fun createFromParcel(source: Parcel) = TransactionRecordDetailLayout4DataList(
                    name = source.readString(),
                    price = source.readString()
                )
            }
    }
}
