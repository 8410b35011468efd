/*
 * Holds up to five optional layout sections, filled by Gson from the JSON keys layout1 to layout5,
 * and lets the whole object travel through an Android Parcel. Each layout is written as an int
 * flag, 0 for absent and 1 for present, followed by that layout's own parcel data only when
 * present. The Parcel constructor reads the same flags and layouts in the same order, so the write
 * and read sequences must change together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class GetTransactionDetail(
    @SerializedName("layout1")
    var layout1: TransactionDetailLayout1? = null,
    @SerializedName("layout2")
    var layout2: TransactionRecordDetailLayout2? = null,
    @SerializedName("layout3")
    var layout3: TransactionRecordDetailLayout3? = null,
    @SerializedName("layout4")
    var layout4: TransactionRecordDetailLayout4? = null,
    @SerializedName("layout5")
    var layout5: TransactionRecordDetailLayout5? = null
) : Parcelable {
    /**
     * A zero flag gives null and reads nothing more for that slot, while any nonzero flag reads
     * the nested object next; for example, layout1 null and layout2 set gives the stream 0, 1,
     * then layout2's data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<TransactionDetailLayout1>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<TransactionRecordDetailLayout2>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<TransactionRecordDetailLayout3>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { TransactionRecordDetailLayout4.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { TransactionRecordDetailLayout5.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The flag values and the order layout1 to layout5 are exactly what the Parcel constructor
     * expects, so a new layout must be added in the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (layout1 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            layout1?.writeToParcel(dest, flags)
        }
        if (layout2 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            layout2?.writeToParcel(dest, flags)
        }
        if (layout3 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            layout3?.writeToParcel(dest, flags)
        }
        if (layout4 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            layout4?.writeToParcel(dest, flags)
        }
        if (layout5 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            layout5?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Android rebuilds instances through createFromParcel, and newArray returns an array of the
     * requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<GetTransactionDetail> {
        override fun createFromParcel(source: Parcel) = GetTransactionDetail(source)
        override fun newArray(size: Int): Array<GetTransactionDetail?> = arrayOfNulls(size)
    }
}
