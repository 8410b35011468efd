/*
 * Holds one purchased item as Gson reads it from JSON, with extra screen state for selection,
 * share-list display and a chosen amount. It is passed between Android components as a Parcelable,
 * with hand-written code to write and read it. writeToParcel and createFromParcel must handle the
 * fields in the same order. Each nested list is written as its size followed by each element's own
 * parcel data.
 */
package com.evnevo.app.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class MyBTProductItem(
    @SerializedName("order_no")
    var orderNo: String,

    @SerializedName("order_item_id")
    var orderItemId: Long,

    @SerializedName("sales_id")
    var salesId: Long,

    @SerializedName("sales_name")
    var salesName: String,

    @SerializedName("image_url")
    var imageUrl: String,

    @SerializedName("stock_search_enable")
    var stockSearchEnable: Boolean,

    @SerializedName("redeem_end_date")
    var redeemEndDate: Long,

    @SerializedName("purchase_quantity")
    var purchaseQuantity: Int,

    @SerializedName("stock_quantity")
    var stockQuantity: Int,

    @SerializedName("source_status")
    var sourceStatus: String,

    @SerializedName("sharing_recipient")
    var sharingRecipient: List<ShareProductInfo>,

    @SerializedName("coupon_record_id")
    var couponRecordId: Long,

    @SerializedName("products")
    var products: List<ProductsName>

) : Parcelable {

    /**
     * Fields declared in the body are not part of equals, hashCode or copy, and are not written to
     * the parcel, so they reset to their defaults after parcelling.
     */
    var showShareList: Boolean = false

    var isSelect: Boolean = false

    /**
     * A staged amount that realAmount applies on its next read; the committed amount starts at 1.
     */
    var tempAmount: Int = 0
    private var amount: Int = 1

    /**
     * Sets the committed amount directly, but a positive tempAmount still replaces it on the next
     * read of realAmount.
     */
    fun setAmount(amount: Int) {
        this.amount = amount
    }

    // A pending temporary amount replaces the current amount the first time it is read.
    val realAmount: Int
        get() {
            // With amount 1 and tempAmount 3, this read returns 3 and clears tempAmount, so later
            // reads return 3. A tempAmount of zero or below is ignored.
            if (tempAmount > 0) {
                amount = tempAmount
                tempAmount = 0
            }
            return amount
        }

    val productsText: String
        get() {
            // Each product name goes on its own line, and a null name becomes an empty line: "A"
            // and null give "A\n".
            return products.joinToString(separator = "\n") { it.productName ?: "" }
        }

    val statusString: String
        get() {
            // Maps status codes "10", "20" and "30" to fixed labels; any other code gives an empty
            // string.
            return when (sourceStatus) {
                "10" -> "已共享"
                "20" -> "好友共享"
                "30" -> "禮物贈送"
                else -> ""
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and each list as its size followed by its elements.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderNo)
        dest.writeLong(orderItemId)
        dest.writeLong(salesId)
        dest.writeString(salesName)
        dest.writeString(imageUrl)
        dest.writeInt(if (stockSearchEnable) 1 else 0)
        dest.writeLong(redeemEndDate)
        dest.writeInt(purchaseQuantity)
        dest.writeInt(stockQuantity)
        dest.writeString(sourceStatus)
        dest.writeInt(sharingRecipient.size)
        sharingRecipient.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(couponRecordId)
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MyBTProductItem> {
        override fun createFromParcel(parcel: Parcel): MyBTProductItem {
            // Arguments are read back in exactly the order writeToParcel wrote them; any change to
            // one side must be made to the other.
            return MyBTProductItem(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                (parcel.readInt()) != 0,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                List(parcel.readInt()) { parcelableCreator<ShareProductInfo>().createFromParcel(parcel) },
                parcel.readLong(),
                List(parcel.readInt()) { ProductsName.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<MyBTProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
