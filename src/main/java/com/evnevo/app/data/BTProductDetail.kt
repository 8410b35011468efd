/*
 * Holds one product's detail as parsed from JSON through Gson field names, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in one fixed order.
 * Each nullable number becomes a presence flag followed by its value only when present, and the
 * spec list becomes a count followed by each spec's own encoding. The Parcel constructor reads in
 * exactly the same order, so adding, removing or reordering a field means changing both places
 * together.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTProductDetail(
    @SerializedName("sales_id") //商品ID
    var salesId: Long,

    @SerializedName("sales_name") //商品名稱
    var salesName: String,

    @SerializedName("image_url") //圖片網址List
    var imageUrl: MutableList<String>,

    @SerializedName("favorited_id") //收藏ID
    var favoritedId: Long?,

    @SerializedName("is_favorited") //收藏狀態
    var isFavorited: Boolean,

    @SerializedName("is_liquor") //是否為酒類
    var isLiquor: Boolean,

    @SerializedName("tag_discount") //折扣數
    var tagDiscount: Int?,

    @SerializedName("tag_quantity") //組合數量
    var tagQuantity: Int?,

    @SerializedName("tag_price") //組合價格
    var tagPrice: Int?,

    @SerializedName("purchase_quantity_limit") //會員可購買此商品的數量（上限）
    var purchaseQuantityLimit: Int?,

    @SerializedName("stock_quantity") //庫存數量
    var stockQuantity: Int,

    @SerializedName("is_on_sale") //是否開賣
    var isOnSale: Boolean,

    @SerializedName("sales_start_datetime") //商品上架時間
    var salesStartDatetime: Long,

    @SerializedName("sales_end_datetime") //商品下架時間
    var saleEndDatetime: Long,

    @SerializedName("redeem_end_date") //兌換截止日期
    var redeemEndDate: Long,

    @SerializedName("restricted_stores") //限制門市數量
    var restrictedStores: Int,

    @SerializedName("goods_description") //商品描述
    var goodsDescription: String,

    var notes: String,

    @SerializedName("goods_items") //商品特點
    var goodsItems: MutableList<String>,

    @SerializedName("goods_spec") //商品資訊
    var goodsSpec: MutableList<BTProductSpec>,

    ) : Parcelable {
    // Reads must mirror writeToParcel step for step. For example, a null tagDiscount was written
    // as a single 0, so reading 0 yields null without consuming a value. A favoritedId of 5 was
    // written as 1 then 5L, so the flag 1 triggers readLong. The !! on strings holds because the
    // writer only writes non-null properties.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        mutableListOf<BTProductSpec>().apply {
            // The spec count written first tells how many specs follow, so the loop stops exactly
            // where the spec data ends.
            repeat(parcel.readInt()) {
                // Each spec decodes itself through its own CREATOR. This only stays aligned if
                // that decoder consumes exactly what BTProductSpec.writeToParcel wrote.
                add(BTProductSpec.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(salesId)
        parcel.writeString(salesName)
        parcel.writeStringList(imageUrl)
        // The presence flag (1 or 0) is what lets the reader tell a missing value apart from a
        // real 0.
        parcel.writeInt(if (favoritedId != null) 1 else 0)
        if (favoritedId != null) {
            parcel.writeLong(favoritedId!!)
        }
        // Booleans are stored as ints 1 or 0, and the constructor reads them back with != 0.
        parcel.writeInt(if (isFavorited) 1 else 0)
        parcel.writeInt(if (isLiquor) 1 else 0)
        parcel.writeInt(if (tagDiscount != null) 1 else 0)
        if (tagDiscount != null) {
            parcel.writeInt(tagDiscount!!)
        }
        parcel.writeInt(if (tagQuantity != null) 1 else 0)
        if (tagQuantity != null) {
            parcel.writeInt(tagQuantity!!)
        }
        parcel.writeInt(if (tagPrice != null) 1 else 0)
        if (tagPrice != null) {
            parcel.writeInt(tagPrice!!)
        }
        parcel.writeInt(if (purchaseQuantityLimit != null) 1 else 0)
        if (purchaseQuantityLimit != null) {
            parcel.writeInt(purchaseQuantityLimit!!)
        }
        // Non-null ints and longs go straight in with no flag, so the reader always consumes them.
        parcel.writeInt(stockQuantity)
        parcel.writeInt(if (isOnSale) 1 else 0)
        parcel.writeLong(salesStartDatetime)
        parcel.writeLong(saleEndDatetime)
        parcel.writeLong(redeemEndDate)
        parcel.writeInt(restrictedStores)
        parcel.writeString(goodsDescription)
        parcel.writeString(notes)
        parcel.writeStringList(goodsItems)
        // The size goes first so the reader knows how many specs to rebuild.
        parcel.writeInt(goodsSpec.size)
        goodsSpec.forEach { bTProductSpec ->
            bTProductSpec.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that no special objects such as file descriptors are included.
    override fun describeContents(): Int {
        return 0
    }

    // The Android platform looks up this CREATOR to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<BTProductDetail> {
        override fun createFromParcel(parcel: Parcel): BTProductDetail {
            return BTProductDetail(parcel)
        }

        /**
         * Returns an all-null array for the platform to fill.
         */
        override fun newArray(size: Int): Array<BTProductDetail?> {
            return arrayOfNulls(size)
        }
    }

}
