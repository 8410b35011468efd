/*
 * Carries a CartGroupBuyInfo and a products string between screens and compares both by value.
 * fromBundle requires the groupInfo key to exist, though its value may be null. It reads products
 * only when the key is present and otherwise sets it to null.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartGroupBuyInfo
import java.io.Serializable

class PurchaseCheckoutFragmentArgs(
    public val groupInfo: CartGroupBuyInfo?,
    public val products: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseCheckoutFragmentArgs) return false
        if (groupInfo != other.groupInfo) return false
        if (products != other.products) return false
        return true
    }

    override fun hashCode(): Int {
        // A null groupInfo seeds the hash with 0, and a null products adds 0 after the multiply by
        // 31.
        var result = groupInfo?.hashCode() ?: 0
        result = 31 * result + (products?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PurchaseCheckoutFragmentArgs(groupInfo=$groupInfo" +
                ", products=$products)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PurchaseCheckoutFragmentArgs {
            bundle.classLoader = PurchaseCheckoutFragmentArgs::class.java.classLoader
            val __groupInfo : CartGroupBuyInfo?
            if (bundle.containsKey("groupInfo")) {
                // Checks at runtime that CartGroupBuyInfo is Parcelable or Serializable before
                // reading. Otherwise it throws UnsupportedOperationException, even though the key
                // is present.
                if (Parcelable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java) ||
                                Serializable::class.java.isAssignableFrom(CartGroupBuyInfo::class.java)) {
                    // Reads the raw value and casts it. A stored null passes through as null, and
                    // a value of another type makes the cast throw ClassCastException.
                    __groupInfo = bundle.get("groupInfo") as CartGroupBuyInfo?
                } else {
                    throw UnsupportedOperationException(CartGroupBuyInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupInfo\" is missing and does not have an android:defaultValue")
            }
            val __products : String?
            if (bundle.containsKey("products")) {
                __products = bundle.getString("products")
            } else {
                __products = null
            }
            return PurchaseCheckoutFragmentArgs(__groupInfo, __products)
        }
    }
}
