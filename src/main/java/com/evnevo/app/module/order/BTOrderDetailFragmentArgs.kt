/*
 * Holds the two navigation arguments of the buy-and-take order detail page and rebuilds them from
 * a Bundle. A bundle that lacks either key is rejected with IllegalArgumentException.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class BTOrderDetailFragmentArgs(
    val orderId: String,
    val isSuccess: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BTOrderDetailFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the bundle
            // resolve with this app's classes.
            bundle.classLoader = BTOrderDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isSuccess")) {
                throw IllegalArgumentException("Required argument \"isSuccess\" is missing and does not have an android:defaultValue")
            }
            // isSuccess is checked only for presence. A stored value that is not a boolean reads
            // as false.
            return BTOrderDetailFragmentArgs(orderId, bundle.getBoolean("isSuccess"))
        }
    }
}
