/*
 * Holds a wish form's contact details and the wished-for product's name and description, mapped to
 * snake_case JSON keys by Gson and passed between components as a Parcelable. All five fields are
 * nullable strings, written and read back in the same order.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WishingFormInfo(@SerializedName("user_name") var userName: String?,
                           @SerializedName("phone") var phone: String?,
                           @SerializedName("contact_email") var contactEmail: String?,
                           @SerializedName("product_name") var productName: String?,
                           @SerializedName("product_desc") var productDesc: String?): Parcelable{

    /**
     * Reads the five strings in the order writeToParcel writes them; a null written there comes
     * back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userName)
        writeString(phone)
        writeString(contactEmail)
        writeString(productName)
        writeString(productDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishingFormInfo> = object : Parcelable.Creator<WishingFormInfo> {
            override fun createFromParcel(source: Parcel): WishingFormInfo = WishingFormInfo(source)
            override fun newArray(size: Int): Array<WishingFormInfo?> = arrayOfNulls(size)
        }
    }
}
