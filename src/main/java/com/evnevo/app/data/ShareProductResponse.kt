/*
 * Holds a share result, a timestamp plus a list of members, and moves it between Android
 * components as a Parcel. writeToParcel writes the timestamp, then the member count, then each
 * member's own parcel data in list order. The companion CREATOR reads these back in that same
 * order to rebuild the list, so the two methods must change together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ShareProductResponse (
    @field:SerializedName("shared_at") val sharedAt:Long,
    val members:MutableList<ShareProductMember>
):Parcelable{
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(sharedAt)
        // The size goes in before the members so the reader knows how many member records follow.
        // For example, 3 members give a 3 here and then three member records.
        dest.writeInt(members.size)
        members.forEach { it.writeToParcel(dest,flags) }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ShareProductResponse> = object:
            Parcelable.Creator<ShareProductResponse> {
            override fun createFromParcel(source: Parcel): ShareProductResponse {
                val sharedAt = source.readLong()
                // This holds the member count written by writeToParcel, not a page count. A value
                // of 0 leaves the list empty.
                val totalPages = source.readInt()
                val members = mutableListOf<ShareProductMember>()
                for (index in 0 until totalPages) {
                    // This works only if ShareProductMember's creator reads exactly the layout its
                    // writeToParcel writes.
                    members.add(parcelableCreator<ShareProductMember>().createFromParcel(source))
                }
                return ShareProductResponse(sharedAt, members)
            }
            override fun newArray(size: Int): Array<ShareProductResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
