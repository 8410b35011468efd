/*
 * Carries one row of a transaction detail, with name, quantity and price as nullable strings,
 * which Gson fills from the matching JSON keys and Android passes between components as a
 * Parcelable.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionRecordDetailLayout3DataList(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("qty")
    var qty: String? = null,
    @SerializedName("price")
    var price: String? = null


) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(qty)
        writeString(price)
    }
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<TransactionRecordDetailLayout3DataList> {
                override fun newArray(size: Int): Array<TransactionRecordDetailLayout3DataList?> = arrayOfNulls(size)

                // Reads the three strings back in the order writeToParcel wrote them; changing the
                // order on only one side would put each value into the wrong field.
                override fun createFromParcel(source: Parcel) = TransactionRecordDetailLayout3DataList(
                    name = source.readString(),
                    qty = source.readString(),
                    price = source.readString()
                )
            }
    }
}
