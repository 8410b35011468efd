/*
 * Rebuilds the order list's required orderStatusType from a Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.evnevo.app.module.order

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evnevo.app.data.OrderStatusType

data class OrderListFragmentArgs(
    val orderStatusType: OrderStatusType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderListFragmentArgs {
            bundle.classLoader = OrderListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderStatusType")) {
                throw IllegalArgumentException("Required argument \"orderStatusType\" is missing and does not have an android:defaultValue")
            }
            // A non-null value of another type fails the cast with ClassCastException before
            // reaching the null check.
            val orderStatusType = bundle.get("orderStatusType") as OrderStatusType?
                ?: throw IllegalArgumentException("Argument \"orderStatusType\" is marked as non-null but was passed a null value.")
            return OrderListFragmentArgs(orderStatusType)
        }
    }
}
