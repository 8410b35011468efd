/*
 * Bundles five navigation arguments: an order id, a creation time, a ProductInfo, a
 * CartGroupBuyInfo and a batch flag. equals and hashCode cover all five fields, and null fields
 * hash as 0. fromBundle requires the four nullable keys to exist, though each may hold null, and
 * lets isBatchOpening default to false. The two object arguments are read through a runtime
 * Parcelable or Serializable check followed by a cast.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartGroupBuyInfo
import com.evnevo.app.data.ProductInfo
import java.io.Serializable

class PurchaseOpenSuccessFragmentArgs(
    public val orderId: String?,
    public val createdTime: String?,
    public val product: ProductInfo?,
    public val groupInfo: CartGroupBuyInfo?,
    public val isBatchOpening: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseOpenSuccessFragmentArgs) return false
        if (orderId != other.orderId) return false
        if (createdTime != other.createdTime) return false
        if (product != other.product) return false
        if (groupInfo != other.groupInfo) return false
        if (isBatchOpening != other.isBatchOpening) return false
        return true
    }

    /**
     * Worked case: with all four nullable fields null, each step leaves result at 0. The final
     * value is therefore just the hash of isBatchOpening.
     */
    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (groupInfo?.hashCode() ?: 0)
        result = 31 * result + isBatchOpening.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchaseOpenSuccessFragmentArgs(orderId=$orderId" +
                ", createdTime=$createdTime" +
                ", product=$product" +
                ", groupInfo=$groupInfo" +
                ", isBatchOpening=$isBatchOpening)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PurchaseOpenSuccessFragmentArgs {
            // orderId may be null, but the key itself must be present. The same holds for
            // created_time, product and groupInfo below.
            bundle.classLoader = PurchaseOpenSuccessFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __createdTime : String?
            if (bundle.containsKey("created_time")) {
                __createdTime = bundle.getString("created_time")
            } else {
                throw IllegalArgumentException("Required argument \"created_time\" is missing and does not have an android:defaultValue")
            }
            val __product : ProductInfo?
            if (bundle.containsKey("product")) {
                // Throws UnsupportedOperationException when ProductInfo is neither Parcelable nor
                // Serializable, before the stored value is looked at.
                if (Parcelable::class.java.isAssignableFrom(ProductInfo::class.java) ||
                                Serializable::class.java.isAssignableFrom(ProductInfo::class.java)) {
                    // The cast accepts null, so a product key holding null gives a null product. A
                    // value of any other type throws ClassCastException.
                    __product = bundle.get("product") as ProductInfo?
                } else {
                    throw UnsupportedOperationException(ProductInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __groupInfo : CartGroupBuyInfo?
            if (bundle.containsKey("groupInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java) ||
                                Serializable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
                    __groupInfo = bundle.get("groupInfo") as CartGroupBuyInfo?
                } else {
                    throw UnsupportedOperationException(CartGroupBuyInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupInfo\" is missing and does not have an android:defaultValue")
            }
            val __isBatchOpening : Boolean
            // isBatchOpening is the only optional key in this class. Without it the flag is false.
            if (bundle.containsKey("isBatchOpening")) {
                __isBatchOpening = bundle.getBoolean("isBatchOpening")
            } else {
                __isBatchOpening = false
            }
            // Arguments are passed in constructor order, so reordering the properties means
            // reordering this call.
            return PurchaseOpenSuccessFragmentArgs(__orderId, __createdTime, __product, __groupInfo,
                    __isBatchOpening)
        }
    }
}
