/*
 * Describes one banner category with its title info and banner list, and flattens it into a Parcel
 * field by field; CREATOR rebuilds it by reading the same fields in the same order, so both sides
 * must change together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * key：廣告類別 ex.開機廣告：START_PAGE
 */
data class BannerCategoryInfo(
    //  category id
    val id: String,
    //  父ID -> 上層類別ID
    val parent_id: String,
    //  廣告類別名稱
    val name: String,
    val sequence: Int,
    //  廣告類別列舉鍵植
    val key: String,
    //  廣告類別首頁標題資訊
    val titleObj: titleObj,
    //  banner清單
    val banners: List<BannerInfo>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parent_id)
        parcel.writeString(name)
        parcel.writeInt(sequence)
        parcel.writeString(key)
        titleObj.writeToParcel(parcel, flags)
        // The banner count goes before the banners so the reader knows how many to read back; for
        // example, 3 banners are written as 3 followed by three BannerInfo records.
        parcel.writeInt(banners.size)
        banners.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * isCheck is declared outside the constructor, so it is not parcelled and comes back false
     * after unparcelling; it is also left out of equals, hashCode and copy.
     */
    var isCheck = false

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerCategoryInfo> {
            override fun createFromParcel(parcel: Parcel): BannerCategoryInfo =
                BannerCategoryInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    titleObj.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { size ->
                        ArrayList<BannerInfo>(size).apply {
                            repeat(size) { add(BannerInfo.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )

            override fun newArray(size: Int): Array<BannerCategoryInfo?> = arrayOfNulls(size)
        }
    }
}
