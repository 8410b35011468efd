/*
 * Holds the one orderId argument for the order detail screen and rebuilds it from a Bundle. The
 * "orderId" key must be present, but its value may be null. Equality, hash and text form depend
 * only on orderId.
 */
package com.evnevo.app.module.purchase

import android.os.Bundle
import androidx.navigation.NavArgs

class GroupOpenOrderDetailFragmentArgs(
    public val orderId: String?
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GroupOpenOrderDetailFragmentArgs {
            bundle.setClassLoader(GroupOpenOrderDetailFragmentArgs::class.java.classLoader)
            // A key that is present with a null value gives a null orderId, while a missing key
            // throws below.
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return GroupOpenOrderDetailFragmentArgs(__orderId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupOpenOrderDetailFragmentArgs) return false

        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null orderId hashes to 0, so it matches any other instance whose orderId is null.
        var result = orderId?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "GroupOpenOrderDetailFragmentArgs(" +
                "orderId=$orderId" +
                ")"
    }
}
