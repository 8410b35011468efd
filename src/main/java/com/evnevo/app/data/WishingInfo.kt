/*
 * Describes one wish-pool item with its image, vote state, vote count and album list, filled from
 * JSON by Gson and parcelled field by field. Writing emits the album count followed by each
 * album's fields. The parcel constructor reads that count and then exactly that many albums
 * through ProductAlbum.CREATOR.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class WishingInfo(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("dscp") val dscp: String? = "",
    @SerializedName("main_image") val mainImage: String = "",
    @SerializedName("is_vote") val isVote: Int = 0,
    @SerializedName("vote_num") val voteNum: Int = 0,
    @SerializedName("albums") val albums:List<ProductAlbum> = ArrayList<ProductAlbum>()

) : Parcelable {
    /**
     * The !! reads match id, name and mainImage being non-null types, while dscp is nullable and
     * is read as it is.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        // album count followed by each album, as written in writeToParcel
        source.run {
            val size = readInt()
            ArrayList<ProductAlbum>(size).apply { repeat(size) { add(ProductAlbum.CREATOR.createFromParcel(source)) } }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(dscp)
        writeString(mainImage)
        writeInt(isVote)
        writeInt(voteNum)
        // Two albums, for example, write 2 and then each album's fields in turn.
        writeInt(albums.size)
        albums.forEach { it.writeToParcel(this,flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishingInfo> = object : Parcelable.Creator<WishingInfo> {
            override fun createFromParcel(source: Parcel): WishingInfo = WishingInfo(source)
            override fun newArray(size: Int): Array<WishingInfo?> = arrayOfNulls(size)
        }
    }
}
