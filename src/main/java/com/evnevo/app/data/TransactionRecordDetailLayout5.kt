/*
 * Models a titled section of a transaction detail with a nullable show flag and a list of name and
 * value rows, filled by Gson from JSON and sent between Android components as a Parcelable. The
 * flag, title, list size and per-entry presence ints are written in a fixed sequence that CREATOR
 * mirrors exactly.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionRecordDetailLayout5(

    @SerializedName("layout_show")
    var layoutShow: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("data_list")
    var dataList: MutableList<TransactionRecordDetailLayout5DataList?> = mutableListOf()


) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes two ints for a set flag, so true becomes 1, 1 and false becomes 1, 0, while null
        // writes only 0.
        layoutShow?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(title)
        writeInt(dataList.size)
        // A nested row writes 1 followed by its own name and value, and a null entry writes only
        // 0, so nulls survive the round trip.
        dataList.forEach {
            it?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<TransactionRecordDetailLayout5> {
                override fun newArray(size: Int): Array<TransactionRecordDetailLayout5?> = arrayOfNulls(size)

                override fun createFromParcel(source: Parcel) = TransactionRecordDetailLayout5(
                    layoutShow = if(source.readInt() == 0) null else source.readInt() != 0,
                    title = source.readString(),
                    dataList = mutableListOf<TransactionRecordDetailLayout5DataList?>().run {
                        // Repeats once per written size; a size of 0 leaves the list empty and
                        // reads nothing more.
                        repeat(source.readInt()) {
                            add(
                                if (source.readInt() == 0) null else TransactionRecordDetailLayout5DataList.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                        this
                    }
                )
            }
    }
}
