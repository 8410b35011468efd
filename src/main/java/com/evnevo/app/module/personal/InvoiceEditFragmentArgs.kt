/*
 * Holds the navigation argument for the invoice edit page and rebuilds it from a Bundle. It
 * requires a non-null selectType and rejects a type that a Bundle cannot carry.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evnevo.app.data.InvoiceType
import java.io.Serializable

data class InvoiceEditFragmentArgs(
  val selectType: InvoiceType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoiceEditFragmentArgs {
      // The class loader is set before reading so the stored value can be unmarshalled as
      // InvoiceType.
      bundle.setClassLoader(InvoiceEditFragmentArgs::class.java.classLoader)
      val selectType : InvoiceType?
      if (bundle.containsKey("selectType")) {
        // Only the type's interfaces are checked here. A missing key or a null value throws
        // IllegalArgumentException instead of producing args.
        if (Parcelable::class.java.isAssignableFrom(InvoiceType::class.java) ||
            Serializable::class.java.isAssignableFrom(InvoiceType::class.java)) {
          selectType = bundle.get("selectType") as InvoiceType?
        } else {
          throw UnsupportedOperationException(InvoiceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (selectType == null) {
          throw IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue")
      }
      return InvoiceEditFragmentArgs(selectType)
    }
  }
}
