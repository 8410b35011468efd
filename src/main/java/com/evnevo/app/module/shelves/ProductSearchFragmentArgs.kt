/*
 * Carries a CartType and a shelves ID string as Navigation arguments and rebuilds them from a
 * Bundle. fromBundle reads cartType first, then shelvesId. Each must be present and non-null, or
 * IllegalArgumentException is thrown, and the first failure stops the read. equals, hashCode and
 * toString all use both fields.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.CartType
import java.io.Serializable

class ProductSearchFragmentArgs(val cartType: CartType, val shelvesId: String) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductSearchFragmentArgs {

            bundle.classLoader = ProductSearchFragmentArgs::class.java.classLoader

            val cartType: CartType?

            if (bundle.containsKey("cartType")) {
                // CartType is read with the untyped get plus a cast, which needs Parcelable or
                // Serializable; an enum passes the Serializable check. Any other type throws
                // UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java)
                        || Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    cartType = bundle.get("cartType") as CartType?
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a stored null value, which containsKey alone does not
                // catch.
                if (cartType == null) {
                    throw IllegalArgumentException("Argument \"cartType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartType\" is missing and does not have an android:defaultValue")
            }

            val shelvesId: String?

            if (bundle.containsKey("shelvesId")) {
                // getString returns null for a stored null, so this check is needed on top of
                // containsKey.
                shelvesId = bundle.getString("shelvesId")
                if (shelvesId == null) {
                    throw IllegalArgumentException("Argument \"shelvesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shelvesId\" is missing and does not have an android:defaultValue")
            }

            return ProductSearchFragmentArgs(cartType, shelvesId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSearchFragmentArgs) return false

        if (cartType != other.cartType) return false
        if (shelvesId != other.shelvesId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cartType.hashCode()
        // Example: if cartType hashes to 2 and shelvesId to 5, the result is 31 * 2 + 5 = 67.
        result = 31 * result + shelvesId.hashCode()
        return result
    }

    override fun toString(): String =
            "ProductSearchFragmentArgs(cartType=$cartType, shelvesId=$shelvesId)"
}
