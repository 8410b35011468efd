/*
 * Rebuilds the refund page's single orderId argument from a Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class BTOrderRefundFragmentArgs(
    val orderId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BTOrderRefundFragmentArgs {
            bundle.classLoader = BTOrderRefundFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // A present key holding null or a non-string value reaches this throw, because
            // getString returns null in both cases.
            val orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            return BTOrderRefundFragmentArgs(orderId)
        }
    }
}
