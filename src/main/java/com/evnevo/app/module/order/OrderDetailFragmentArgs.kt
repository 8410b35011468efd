/*
 * Rebuilds the order detail page's orderInfo argument from a Bundle. The key must be present, but
 * its value may be null.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evnevo.app.data.OrderInfo

data class OrderDetailFragmentArgs(
    val orderInfo: OrderInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderInfo")) {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }
            // A value of any other type makes this cast throw ClassCastException.
            return OrderDetailFragmentArgs(bundle.get("orderInfo") as OrderInfo?)
        }
    }
}
