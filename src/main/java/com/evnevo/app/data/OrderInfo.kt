/*
 * Models one order or return record built from JSON, plus helpers that pick what a screen shows.
 * Only `id` and `list_type` are constructor parameters; every other property is a body property
 * with a default. The companion `Parceler` writes and reads the object as a single JSON string
 * through `GsonHelper`. Because of that, body properties survive parceling. Most helpers fall back
 * to `""`, `0`, `false` or `null` when data is absent rather than throwing.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import app.dialog.GsonHelper
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Equality, `hashCode`, `toString` and `copy` cover only `id` and `list_type`. Two orders with the
 * same id and type are equal even when their body properties differ, and `copy()` resets body
 * properties to their defaults.
 */
@Parcelize
data class OrderInfo constructor(
    val id: String,
    val list_type: String = "order",
) : Parcelable {

    val products: List<ProductInfo> = arrayListOf()

    val pickup_finish_before_date: String = ""

    val group_order_id: String = ""

    val group_order_activity_id: String = ""

    @SerializedName("shelf_id")
    val groupShelvesId: String = ""

    @SerializedName("store_id")
    val groupStoreId: String = ""

    /**
     * The setter is private and nothing in this class assigns it, so outside code can only read
     * the value.
     */
    var is_group_order_owner: Boolean = false
        private set

    var is_show_group_buy_num: Boolean = false
        private set

    var group_order_has_pay_product_num: Int = 0
        private set

    val group_order_end_time: String = ""

    val create_order_date: String = ""

    val payment_method_name: String = ""
    val coupon_name: String = ""
    var invoice: InvoiceInfo? = null
        private set

    var order_products_num: Int = 0

    var order_product_first: ProductInfo? = null

    val title: String = ""

    val sub_title: String = ""

    var status: Int = 0
        private set

    private var address: UserDeliverAddress? = null

    fun getAddress(): UserDeliverAddress? {
        return address
    }

    val user_actions_api: List<OrderActions> = arrayListOf()

    var delivery_schedule: List<DeliveryInfo>? = null
        private set

    var sub_title_ext: List<OrderSubTitleAction>? = null
        private set

    var help: HelpInfo? = null
        private set

    val estimated_date_of_delivery: List<String> = arrayListOf()

    var points_count: Int = 0
        private set

    val user_id: String = ""

    var refresh_interval: Int = 0
        private set

    val delivery_type: String = ""

    var win_point: Int = 0
        private set

    var point_amount: Int = 0
        private set

    var can_pay: Boolean = false
        private set

    val invoice_no: String = ""

    val invoice_type_name: String = ""

    var coupon_amount: Int = 0
        private set

    val pay_time_before: String = ""

    var tax_amount: Int = 0
        private set

    var discount_amount: Int = 0
        private set

    val return_point_name: String = ""

    var payment_method: Int = 0
        private set

    var shipping_amount: Int = 0
        private set

    var subtotal: Int = 0
        private set

    val reason_str: String = ""

    var got_prime: Boolean = false
        private set

    val return_goods_limit_time: HashMap<String, String> = hashMapOf()

    var has_paid: Boolean = false
        private set

    var return_point: Int = 0
        private set

    var is_show_qrcode: Boolean = false
        private set

    val pay_url: String = ""

    var has_pay_sn: Boolean = false
        private set

    val end_time: String = ""

    val is_three_d_check: Boolean = true

    var coupon_gross_no_amount: Int = 0
        private set

    val order_coupon_name: String = ""

    var discount_gross_no_amount: Int = 0
        private set

    val order_discount_name: String = ""

    var return_money: Int = 0
        private set

    val return_goods_end_time: String = ""

    var order_type: Int = 0

    var user_status_name: String = ""

    var original_amount: Int = 0
        private set

    var pay_amount: Int = 0

    var create_order_date_ymdhi: String = ""

    /**
     * The comparison is exact and case-sensitive: only "order" matches, and "Order" does not.
     */
    fun isOrder(): Boolean {
        return this.list_type == "order"
    }

    /**
     * Note the capital R. A `list_type` of "return" is neither an order nor a return order.
     */
    fun isReturnOrder(): Boolean {
        return this.list_type == "Return"
    }

    /**
     * An explicit `order_product_first` takes precedence. Otherwise the first entry of `products`
     * is used, and the result is `null` when both are missing.
     */
    fun getShowProduct(): ProductInfo? {
        return order_product_first ?: if (!products.isNullOrEmpty()) products.firstOrNull() else null
    }

    /**
     * A positive `order_products_num` wins. For example, 5 with two products gives 5, while 0 with
     * three products gives 3.
     */
    val showProductCount: Int
        get() {
            return if (order_products_num > 0) order_products_num else products.size
        }

    /**
     * This reads `group_buy` from the product chosen by `getShowProduct()` and gives 0 when there
     * is none.
     */
    val group_buy: Int
        get() {
            return getShowProduct()?.group_buy ?: 0
        }

    /**
     * This returns `false` when the schedule is `null`, when `index` is at or past its size, or
     * when the entry is not finished.
     */
    fun deliveryScheduleFinish(index: Int): Boolean {
        if ((delivery_schedule?.size ?: 0) > index) {
            delivery_schedule?.let {
                val item = it[index]
                if (item != null && item.is_finish) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A non-blank `time` is returned. Otherwise the result is `number`, or `""` if that is `null`.
     * For example, time " " with number "3" gives "3".
     */
    fun deliveryScheduleTime(index: Int): String {
        if ((delivery_schedule?.size ?: 0) > index) {
            delivery_schedule?.let {
                val item = it[index]
                if (item != null) {
                    val time = item.time
                    if (time.isNullOrBlank()) {
                        return item.number ?: ""
                    }
                    return item.time ?: ""
                }
            }
        }
        return ""
    }

    /**
     * This gives `""` for a `null` schedule, an out-of-range index, or a `null` title.
     */
    fun deliveryScheduleTitle(index: Int): String {
        if ((delivery_schedule?.size ?: 0) > index) {
            delivery_schedule?.let {
                val item = it[index]
                return item?.title ?: ""
            }
        }
        return ""
    }

    /**
     * Orders show `pickup_finish_before_date`. Any other `list_type` shows the "end" entry of
     * `return_goods_limit_time`, or `""` if that key is absent.
     */
    fun getShowBeforeDate(): String {
        return if (isOrder()) pickup_finish_before_date else (return_goods_limit_time["end"] ?: "")
    }

    /**
     * The order kind comes only from `order_type`, matched against the `OrderType` ids. These
     * checks are independent, so an unmatched id makes all four false.
     */
    fun isCartTypeGroup(): Boolean {
        return order_type == OrderType.GROUP.id
    }

    fun isCartTypePreorder(): Boolean {
        return order_type == OrderType.PREORDER.id

    }

    fun isCartTypeShelves(): Boolean {
        return order_type == OrderType.SHELVES.id
    }

    fun isCartTypeBT(): Boolean {
        return order_type == OrderType.BUY_TAKE.id
    }

    // The whole order, body properties included, is parceled as its JSON.
    companion object : Parceler<OrderInfo> {
        /**
         * `write` stores one string and `create` reads exactly one back. Any change to one side
         * must be mirrored in the other.
         */
        override fun OrderInfo.write(parcel: Parcel, flags: Int) = parcel.writeString(GsonHelper.toJson2(this))
        override fun create(parcel: Parcel): OrderInfo = GsonHelper.fromJson(parcel.readString(), OrderInfo::class.java)
    }
}
