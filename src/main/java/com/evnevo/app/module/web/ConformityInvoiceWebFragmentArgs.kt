/*
 * Navigation argument holder for one required, non-null String; fromBundle rebuilds it from a
 * Bundle and fails fast on bad input.
 */
package com.evnevo.app.module.web

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConformityInvoiceWebFragmentArgs(
    val content: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConformityInvoiceWebFragmentArgs {
            // Unparcels the bundle's contents with this app's class loader.
            bundle.classLoader = ConformityInvoiceWebFragmentArgs::class.java.classLoader
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
                // A key that is present but holds null also ends in IllegalArgumentException, just
                // as a missing key does below.
                requireNotNull(__content) { "Argument \"content\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return ConformityInvoiceWebFragmentArgs(__content)
        }
    }
}
