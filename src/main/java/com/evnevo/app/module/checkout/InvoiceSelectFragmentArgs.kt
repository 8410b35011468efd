/*
 * Builds the invoice selection page's argument from a navigation Bundle. The "invoiceType" key
 * must be present, otherwise IllegalArgumentException, though its value may be null.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.InvoiceType
import java.io.Serializable

data class InvoiceSelectFragmentArgs(
    val invoiceType: InvoiceType?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceSelectFragmentArgs {
            // Lets Parcelable values stored in the bundle be rebuilt with this app's classes.
            bundle.classLoader = InvoiceSelectFragmentArgs::class.java.classLoader
            val __invoiceType : InvoiceType?
            if (bundle.containsKey("invoiceType")) {
                // The value is read only when InvoiceType can be stored in a Bundle, otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(InvoiceType::class.java) ||
                    Serializable::class.java.isAssignableFrom(InvoiceType::class.java)) {
                    __invoiceType = bundle.get("invoiceType") as InvoiceType?
                } else {
                    throw UnsupportedOperationException(InvoiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invoiceType\" is missing and does not have an android:defaultValue")
            }
            return InvoiceSelectFragmentArgs(__invoiceType)
        }
    }
}
