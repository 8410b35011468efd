/*
 * Holds one banner's display data. Only the two constructor values take part in equals, hashCode,
 * copy() and parcelling, so every property declared in the body returns to its default after a
 * copy or a Parcel round trip.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class BannerInfo(
    val banner_category_key: String? = "",
    val imageUrl: String = "",
) : Parcelable {
    val id: String = ""
    var title: String = ""
    var message: String = ""

    var banner_category_id: String = ""
    var link_url: String = ""
    var action: String = ""
    var start_time: String = ""
    var end_time: String = ""
    var article: String = ""
    var image_url_cast: String = ""
    var sub_title: String = ""
    var in_app_type: String = ""
    var ref_id: String = ""
    var webViewId: String = ""
    var ref_child_id: String = ""
    var product: ProductInfo? = null

    @DrawableRes
    var imageRes = 0

    /**
     * Gson fills this from the JSON key is_favorite.
     */
    @SerializedName("is_favorite")
    var isLike = false

    var isClearCache = false

    @SerializedName("video_url")
    var videoUrl: String? = null
        /**
         * Only code inside this class can assign it, while Gson can still fill it from video_url
         * through reflection.
         */
        private set

    // Album banners show the main image, all others the cast image
    val showImage: String
        get() = when (banner_category_key?.uppercase(Locale.ROOT)) {
            "PRODUCT_ALBUM" -> imageUrl
            else -> image_url_cast
        }
    /**
     * Joins the two times with " - ", so "09:00" and "18:00" give "09:00 - 18:00", and two empty
     * strings give " - ".
     */
    val showTime: String
        get() = "$start_time - $end_time"


    companion object CREATOR : Parcelable.Creator<BannerInfo?> {
        override fun createFromParcel(parcel: Parcel): BannerInfo {
            // Reads values in the order writeToParcel writes them. The second read must not be
            // null, which holds because imageUrl is non-null when written.
            return BannerInfo(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(banner_category_key)
        writeString(imageUrl)
    }
}
