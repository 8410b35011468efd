/*
 * Holds one name and value pair of a transaction detail section as nullable strings, filled by
 * Gson from JSON and written and read as a nested Parcelable item of
 * TransactionRecordDetailLayout5.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionRecordDetailLayout5DataList(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null


) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(value)
    }
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<TransactionRecordDetailLayout5DataList> {
                override fun newArray(size: Int): Array<TransactionRecordDetailLayout5DataList?> = arrayOfNulls(size)

                // Reads name then value, in the order writeToParcel wrote them, since the parcel
                // keeps only the values.
                override fun createFromParcel(source: Parcel) = TransactionRecordDetailLayout5DataList(
                    name = source.readString(),
                    value = source.readString()
                )
            }
    }
}
