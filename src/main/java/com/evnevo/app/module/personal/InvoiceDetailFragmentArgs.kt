/*
 * Holds the one required navigation argument, orderId, and rebuilds it from a Bundle.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvoiceDetailFragmentArgs(
    val orderId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceDetailFragmentArgs {
            bundle.setClassLoader(InvoiceDetailFragmentArgs::class.java.classLoader)
            // A missing key and a null value are rejected separately, and both throw
            // IllegalArgumentException instead of yielding a default.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return InvoiceDetailFragmentArgs(
                orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
