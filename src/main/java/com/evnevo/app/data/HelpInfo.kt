/*
 * Holds one help entry in which only id is a constructor parameter, and every other field has a
 * private setter. Since the data class builds equals, hashCode, toString and copy from id alone,
 * two entries with the same id compare equal even when their other fields differ, and copy resets
 * the rest to defaults. The nested Creator rebuilds an entry from id and then fills the remaining
 * fields inside apply, which can reach the private setters because it is inside the class.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class HelpInfo(
    val id:String="",
) :Parcelable{
    var created_time:String =""
        private set
    var dscp:String=""
        private set
    var is_active:Int=0
        private set
    var is_header:Int=0
        private set
    var seq:Int=0
        private set
    var title:String=""
        private set
    var type:Int=0
        private set
    var updated_by:String=""
        private set
    var updated_time:String=""
        private set
    var version:String=""
        private set
    var type_name:String=""
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every property is parceled, in declaration order, starting with id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(created_time)
        dest.writeString(dscp)
        dest.writeInt(is_active)
        dest.writeInt(is_header)
        dest.writeInt(seq)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(updated_by)
        dest.writeString(updated_time)
        dest.writeString(version)
        dest.writeString(type_name)
    }

    class Creator : Parcelable.Creator<HelpInfo> {
        /**
         * A Parcel has no field names, so the reads follow the write order exactly. The id is
         * asserted non-null, while each later string falls back to an empty string if the parcel
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): HelpInfo {
            return HelpInfo(
                parcel.readString()!!
            ).apply {
                created_time = parcel.readString() ?: ""
                dscp = parcel.readString() ?: ""
                is_active = parcel.readInt()
                is_header = parcel.readInt()
                seq = parcel.readInt()
                title = parcel.readString() ?: ""
                type = parcel.readInt()
                updated_by = parcel.readString() ?: ""
                updated_time = parcel.readString() ?: ""
                version = parcel.readString() ?: ""
                type_name = parcel.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<HelpInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
