/*
 * Holds eight navigation arguments, of which only cartType is required and non-null. fromBundle
 * throws when cartType is missing or null. It fills absent String and StoreInfo keys with null and
 * absent flags with false. equals, hashCode and toString each walk all eight fields in constructor
 * order, so each must be updated together when a field is added or removed.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartType
import com.evnevo.app.data.StoreInfo
import java.io.Serializable

class PurchaseProductListFragmentArgs(
    public val cartType: CartType,
    public val categoryId: String?,
    public val title: String?,
    public val groupActId: String?,
    public val storeInfo: StoreInfo?,
    public val shelvesId: String?,
    public val isOpenGroup: Boolean,
    public val isManagerOpenGroup: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseProductListFragmentArgs) return false
        if (cartType != other.cartType) return false
        if (categoryId != other.categoryId) return false
        if (title != other.title) return false
        if (groupActId != other.groupActId) return false
        if (storeInfo != other.storeInfo) return false
        if (shelvesId != other.shelvesId) return false
        if (isOpenGroup != other.isOpenGroup) return false
        if (isManagerOpenGroup != other.isManagerOpenGroup) return false
        return true
    }

    override fun hashCode(): Int {
        // cartType seeds the hash directly because it cannot be null. Every nullable field after
        // it adds 0 when null.
        var result = cartType.hashCode()
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (groupActId?.hashCode() ?: 0)
        result = 31 * result + (storeInfo?.hashCode() ?: 0)
        result = 31 * result + (shelvesId?.hashCode() ?: 0)
        result = 31 * result + isOpenGroup.hashCode()
        result = 31 * result + isManagerOpenGroup.hashCode()
        return result
    }

    override fun toString(): String {
        return "PurchaseProductListFragmentArgs(cartType=$cartType" +
                ", categoryId=$categoryId" +
                ", title=$title" +
                ", groupActId=$groupActId" +
                ", storeInfo=$storeInfo" +
                ", shelvesId=$shelvesId" +
                ", isOpenGroup=$isOpenGroup" +
                ", isManagerOpenGroup=$isManagerOpenGroup)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PurchaseProductListFragmentArgs {
            bundle.classLoader = PurchaseProductListFragmentArgs::class.java.classLoader
            val __cartType : CartType?
            if (bundle.containsKey("cartType")) {
                // CartType must be Parcelable or Serializable at runtime, or
                // UnsupportedOperationException is thrown. If CartType is an enum it passes, since
                // every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java) ||
                                Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    __cartType = bundle.get("cartType") as CartType?
                    if (__cartType == null) {
                        throw IllegalArgumentException("Argument \"cartType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartType\" is missing and does not have an android:defaultValue")
            }
            // From this point on, every missing key yields a default instead of an error.
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __groupActId : String?
            if (bundle.containsKey("groupActId")) {
                __groupActId = bundle.getString("groupActId")
            } else {
                __groupActId = null
            }
            val __storeInfo : StoreInfo?
            if (bundle.containsKey("storeInfo")) {
                // StoreInfo gets the same runtime type check as cartType, but only when its key is
                // present. A missing key skips the check and leaves storeInfo null.
                if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java) ||
                                Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                    // A stored null is accepted here, unlike for cartType, and a value of another
                    // type throws ClassCastException.
                    __storeInfo = bundle.get("storeInfo") as StoreInfo?
                } else {
                    throw UnsupportedOperationException(StoreInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __storeInfo = null
            }
            val __shelvesId : String?
            if (bundle.containsKey("shelvesId")) {
                __shelvesId = bundle.getString("shelvesId")
            } else {
                __shelvesId = null
            }
            val __isOpenGroup : Boolean
            // Both flags default to false. A bundle carrying only cartType therefore yields five
            // null fields and two false flags.
            if (bundle.containsKey("isOpenGroup")) {
                __isOpenGroup = bundle.getBoolean("isOpenGroup")
            } else {
                __isOpenGroup = false
            }
            val __isManagerOpenGroup : Boolean
            if (bundle.containsKey("isManagerOpenGroup")) {
                __isManagerOpenGroup = bundle.getBoolean("isManagerOpenGroup")
            } else {
                __isManagerOpenGroup = false
            }
            // Example: a bundle with just cartType = X and title "A" gives (X, null, "A", null,
            // null, null, false, false).
            return PurchaseProductListFragmentArgs(__cartType, __categoryId, __title, __groupActId,
                    __storeInfo, __shelvesId, __isOpenGroup, __isManagerOpenGroup)
        }
    }
}
