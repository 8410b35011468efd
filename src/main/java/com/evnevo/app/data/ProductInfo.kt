/*
 * Holds one product as parsed from JSON, with Gson's SerializedName keys renaming a few fields,
 * and acts as a list entity whose itemType picks the row layout. The getters below work out
 * display text and flags from the raw fields on each read, so they follow later changes to stock,
 * product_name or status_type. When the object crosses a Parcel, it goes out and comes back as one
 * JSON string, so the same Gson mapping governs both directions.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.dialog.GsonHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Only id and shortNoBuyReason are constructor properties, so only they drive equals, hashCode
 * and copy. Every body field goes back to its default after copy(); a Parcel keeps them all.
 */
data class ProductInfo(
    val id: String = "",
    @SerializedName("short_no_buy_reason")
    val shortNoBuyReason: String = "",
) : MultiItemEntity, Parcelable {
    var activity_name:String? = null
    val barcode: String? = null
    val can_buy: Boolean = false
    val category_id: String? = null
    val category_name: String? = null
    val category_sequence: Int = 0
    var count_price: Int = 0
    var coupon_code: String? = null
    var discount_id: String? = null
    var discount_name: String? = null
    var discount_price: Int = 0
    /**
     * Filled from the JSON key shelf_id, which is separate from the shelves_id field below.
     */
    @SerializedName("shelf_id")
    var groupShelvesId: String? = null
    var headName: String = ""
    val group_buy: Int = 0
    val group_count: Int = 0
    val has_buy_num: Int = 0
    var has_return_txt: String? = null
    val help: HelpInfo? = null
    val hot_sell: Boolean = false
    var isChangedQuantity: Boolean = false
    var isEditMode: Boolean = false // 控制 編輯模式
    var isEnterEmtry: Boolean = false
    var isHead: Boolean = false
    /**
     * Filled from the JSON key is_favorite.
     */
    @SerializedName("is_favorite")
    var isLike: Boolean = false
    var isSelect: Boolean = false
    val is_free_tax_cast: Boolean = false
    var is_last: Boolean = false
    var is_return: Boolean = false
    val label: String? = null
    val last_buy: Boolean = false
    val last_time: Int = 0
    val locations_display: String? = null
    var main_image:String? = null
    val member_price: Int = 0
    val min_carts_amount: Int = 0
    val name: String? = null
    val new: Boolean = false
    var next_discount_has: Boolean = false
    val next_discount_remain_date: String? = null
    val next_discount_start_date: String? = null
    val normal_price: Int = 0
    val onsale_time: String? = null
    var original_price: Int = 0
    var product_name: String? = null
    val qrcode: String? = null
    var quantity: Int = 0   // 數量
    var remaining_time_end: Long = 0L
    var sap_product_id:String? = null
    val sell_price: Int = 0
    val share_url: String? = null
    val shelves_id: String? = null
    val source: String? = null
    val status_type: String? = null
    var stock: Int = 0
    var template_item: ProductLocationInfo? = null
    val template_item_id: String? = null
    val type: Int = 0
    val unit: String? = null
    var user_id: String? = null
    var category:List<ProductCategoryInfo> = arrayListOf()
    var tags: List<String> = arrayListOf()
    /**
     * Nullable, so a JSON null can land here; otherwise it starts at 12000.
     */
    var remaining_time: Long? = 12000L // 剩餘限時優惠時間
    val prepend_tags: List<PrependTags> = arrayListOf()
    /**
     * Private; read only through productId, which falls back to id.
     */
    private var product_id: String = ""
    val desc: String = ""
    val estimated_time_of_delivery_str: String = ""
    val pickup_deadline_str: String = ""
    val album: List<ProductAlbum> = arrayListOf()
    var refundCount = 1 // 本次退款數量
    val preorder_status = 1
    var is_active_cast = true
    var group_id: String = ""
    var order_id: String = ""
    val image_url: String = ""
    val short_name: String = ""
    val start_time: String = ""
    val end_time: String = ""
    var store_name: String = ""
    var store_addr: String = ""
    val company_name: String = ""
    val company_tax_id: String = ""
    @SerializedName("group_order_user")
    var groupOrderUser: String = ""
    val tag: List<ProductCategoryTags> = arrayListOf()
    val title: String = ""
    var type2_pickup_deadline: String = ""
    val type3_pickup_deadline: String = ""
    val type3_pickup_deadline_remark: String = ""

    /**
     * Computed from stock on every read, never from the stored 8: stock 3 gives View.GONE, and
     * stock 0 or -1 gives View.VISIBLE.
     */
    var showRestock = 8
        get()= if (stock > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /** The preorder list's sort keys read the member (sale) price and the normal price. */
    val per: Int get() = member_price
    val salePrice: String get() = member_price.toString()
    val price: String get() = normal_price.toString()
    /**
     * isHead is tested first, so a head row in edit mode still gets type 2; type 1 means neither
     * flag is set.
     */
    override val itemType: Int
        get() {
            return if (isHead) {
                2
            } else if (isEditMode) {
                3
            } else
                1
        }

    val btnNextStr: String
        get() {
            // Case-sensitive match: only exactly "ready" gets the coming-soon label; "Ready" or a
            // null status_type gets the add-to-cart label.
            return if (status_type.equals("ready", ignoreCase = false)) {
                "即將開賣"
            }
            else "加入購物車"
        }

    /**
     * Blank covers empty and whitespace-only, so a product_id of " " also falls back to id.
     */
    val productId: String
        get() = if (product_id.isBlank()) id else product_id

    /**
     * Kotlin string templates print a null date as the text null.
     */
    val readyStr: String
        get() = "活動將於 $next_discount_start_date 開始\n限時 $next_discount_remain_date 天，售完將提早下架"

    /**
     * With no locations_display, row 3 and col 5 give "層架 3-5"; a missing template_item gives "層架
     * 0-0".
     */
    val showLevelName: String
        get() = if (!locations_display.isNullOrEmpty()) locations_display!! else "層架 " + (template_item?.row
            ?: 0) + "-" + (template_item?.col ?: 0)

    /**
     * Falls back from a blank product_name to name, then to an empty string when name is null.
     */
    val showProductName: String
        get() = if (!product_name.isNullOrBlank()) product_name!! else name ?: ""

    /**
     * True only for stock exactly 0 while is_active_cast holds; negative stock gives false.
     */
    val isShowOutStack: Boolean
        get() = stock == 0 && is_active_cast

    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductInfo> {
        /**
         * Reads the product's JSON that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return GsonHelper.fromJson(parcel.readString(), ProductInfo::class.java)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
    }

    /**
     * The whole product, body fields included, is written as its JSON.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GsonHelper.toJson2(this))
    }
}
