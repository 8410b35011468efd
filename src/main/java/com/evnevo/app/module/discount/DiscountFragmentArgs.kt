/*
 * Rebuilds the navigation argument holder from a Bundle; the type key must be present, although
 * its value may be null.
 */
package com.evnevo.app.module.discount

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscountFragmentArgs(
  val type: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiscountFragmentArgs {
      // Set before reading, so bundle contents unparcel with this app's classes.
      bundle.classLoader = DiscountFragmentArgs::class.java.classLoader
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        // Thrown when the key is absent.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DiscountFragmentArgs(__type)
    }
  }
}
