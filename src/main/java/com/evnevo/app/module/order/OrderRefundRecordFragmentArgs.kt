/*
 * Holds the one required navigation argument, orderId, and rebuilds it from a Bundle, rejecting a
 * bundle that lacks the key or carries null for it.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderRefundRecordFragmentArgs(
    val orderId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderRefundRecordFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = OrderRefundRecordFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderRefundRecordFragmentArgs(
                    orderId = __orderId
            )
        }
    }
}
