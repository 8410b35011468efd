/*
 * Holds one store's details as a Parcelable that can pass between Android components, plus a
 * product list whose index-based getters return a fallback value instead of throwing when the
 * index runs past the list's end.
 */
package com.evnevo.app.data

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

//商店明細
@Parcelize
data class StoreInfo(
    val id: String = "",
    val county_id: String? = "",
    val area_id: String? = "",
    var name: String = "",
    val tax_number: String? = "",
    val company_name: String? = null,
    val company_tax_id: String? = "",
    val closing_day: String? = "",
    var address: String = "",
    val name2: String = "",
    val address2: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0

) : Parcelable {
    /**
     * Gson reads the JSON key is_favorite into this field.
     */
    @SerializedName("is_favorite")
    var isLike: Boolean = false
    val line_url: String = ""
    val store_id: String = ""
    val phone: String = ""
    val distance: String = ""//距離
    var isLocationEnabled: Boolean = false

    var isSelect: Boolean = false//目前是否選取
    val products: MutableList<ProductInfo> = mutableListOf()

    //商品資訊
    fun getProductInfo(num: Int): ProductInfo {
        // Past the end, for example num 3 with 2 products, a newly built default ProductInfo is
        // returned.
        return if (num < products.size) products[num] else ProductInfo()
    }

    //商品圖示
    fun getProductInfoImage(num: Int): String {
        // An existing product with a null main_image also yields an empty string.
        return if (num < products.size) products[num].main_image ?: "" else ""
    }

    //商品顯示金額
    fun getProductInfoMemberPrice(num: Int): Int {
        return if (num < products.size) products[num].member_price else 0
    }

    //商品顯示進貨中
    fun getProductRestockShow(num: Int): Int {
        // A missing product reports View.GONE, so the restock marker stays hidden.
        return if (num < products.size) products[num].showRestock else View.GONE
    }

    fun isNullProductInfo(num: Int): Boolean {
        // True exactly when the getters above fall back to their default values.
        return num >= products.size
    }
}
