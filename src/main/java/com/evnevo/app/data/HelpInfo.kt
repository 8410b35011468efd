package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable

data class HelpInfo(
    val id:String="",
) :Parcelable{
    val created_time:String =""
    val dscp:String=""
    var is_active:Int=0
        /**
         * Only this class can change it; the constructor takes only id.
         */
        private set
    var is_header:Int=0
        private set
    var seq:Int=0
        private set
    val title:String=""
    var type:Int=0
        private set
    val updated_by:String=""
    val updated_time:String=""
    val version:String=""
    val type_name:String=""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id is parceled; every other property comes back at its declared default after
     * unparceling, for example seq as 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<HelpInfo> {
        override fun createFromParcel(parcel: Parcel): HelpInfo {
            return HelpInfo(
                parcel.readString()!!
            )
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
