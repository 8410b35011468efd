/*
 * Article data (content, image, video and button URLs, a key and a title) is mapped from JSON by
 * the serialized names and passed as a Parcelable; each field may be null and defaults to null.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArticleInfo(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("button_url")
    val buttonUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so the fields are written unchanged and in this order.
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
                // Reads follow the write order content, imageUrl, key, title, videoUrl, buttonUrl;
                // no !! is used, so a null comes back as null.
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
