/*
 * Wraps one nullable shelvesId navigation argument, with equality and hashing based on its value.
 * fromBundle requires the key to be present but accepts a null value.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.navigation.NavArgs

class PurchaseBuinourDiscountFragmentArgs(
    public val shelvesId: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.evnevo.app.module.purchase.PurchaseBuinourDiscountFragmentArgs) return false
        if (shelvesId != other.shelvesId) return false
        return true
    }

    override fun hashCode(): Int {
        // Returns the String hash of shelvesId, or 0 when it is null.
        return shelvesId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PurchaseBuinourDiscountFragmentArgs(shelvesId=$shelvesId)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PurchaseBuinourDiscountFragmentArgs {
            bundle.classLoader =
                    com.evnevo.app.module.purchase.PurchaseBuinourDiscountFragmentArgs::class.java.classLoader
            // The key is required even though null is allowed. A bundle without shelvesId throws,
            // while one that maps shelvesId to null gives a null field.
            val __shelvesId : String?
            if (bundle.containsKey("shelvesId")) {
                __shelvesId = bundle.getString("shelvesId")
            } else {
                throw IllegalArgumentException("Required argument \"shelvesId\" is missing and does not have an android:defaultValue")
            }
            return PurchaseBuinourDiscountFragmentArgs(__shelvesId)
        }
    }
}
