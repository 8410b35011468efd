/*
 * Rebuilds the product list screen's two required arguments from a navigation Bundle. It fails
 * fast with IllegalArgumentException when either key is absent or the shelf id is null. The data
 * class holds the shelf id and whether the screen was reached from the cart.
 */
package com.evnevo.app.module.shelves

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShelvesProductListFragmentArgs(val shelvesId: String, val fromCart: Boolean) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShelvesProductListFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal its values with this app's
            // classes.
            bundle.classLoader = ShelvesProductListFragmentArgs::class.java.classLoader
            val __shelvesId : String?
            if (bundle.containsKey("shelvesId")) {
                __shelvesId = bundle.getString("shelvesId")
                if (__shelvesId == null) {
                    throw IllegalArgumentException("Argument \"shelvesId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shelvesId\" is missing and does not have an android:defaultValue")
            }
            val __fromCart : Boolean
            if (bundle.containsKey("fromCart")) {
                // containsKey is checked first because getBoolean returns false for a missing key,
                // which would hide an absent argument.
                __fromCart = bundle.getBoolean("fromCart")
            } else {
                throw IllegalArgumentException("Required argument \"fromCart\" is missing and does not have an android:defaultValue")
            }
            return ShelvesProductListFragmentArgs(__shelvesId, __fromCart)
        }
    }
}
