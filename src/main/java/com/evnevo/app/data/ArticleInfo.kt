package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so any subset may be absent.
 */
data class ArticleInfo(
    @c_2("content")
    val content: String? = null,
    @c_2("image_url")
    val imageUrl: String? = null,
    @c_2("key")
    val key: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("video_url")
    val videoUrl: String? = null,
    @c_2("button_url")
    val buttonUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int  = 0

    /**
     * Writes six strings in declaration order; createFromParcel reads them by position, so
     * reordering either side shifts every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(imageUrl)
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(videoUrl)
        dest.writeString(buttonUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleInfo> = object : Parcelable.Creator<ArticleInfo> {
            override fun createFromParcel(parcel: Parcel): ArticleInfo {
                return ArticleInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ArticleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
