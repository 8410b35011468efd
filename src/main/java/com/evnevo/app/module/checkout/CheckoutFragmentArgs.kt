/*
 * Rebuilds the checkout screen's navigation arguments from a Bundle. fromBundle reads "cartType"
 * first, then "shelvesInfo", and wraps both in the data class. Both keys must be present in the
 * bundle. cartType must also be non-null, while shelvesInfo may hold null.
 */
package com.evnevo.app.module.checkout

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.evnevo.app.data.CartType
import com.evnevo.app.data.ShelvesInfo

import java.io.Serializable

data class CheckoutFragmentArgs(
        val cartType: CartType,
        val shelvesInfo: ShelvesInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
            // The class loader is set before any read so that custom Parcelable or Serializable
            // values are recreated with this app's classes.
            bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
            val __cartType : CartType?
            if (bundle.containsKey("cartType")) {
                // The type check runs at runtime against the class itself, so if it fails, every
                // call throws before anything is read.
                if (Parcelable::class.java.isAssignableFrom(CartType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CartType::class.java)) {
                    __cartType = bundle.get("cartType") as CartType?
                } else {
                    throw UnsupportedOperationException(CartType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null still fails, so callers must store a real
                // CartType.
                if (__cartType == null) {
                    throw IllegalArgumentException("Argument \"cartType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __shelvesInfo : ShelvesInfo?
            if (bundle.containsKey("shelvesInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ShelvesInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShelvesInfo::class.java)) {
                    // Unlike cartType, a null stored under this key is accepted and passed
                    // through.
                    __shelvesInfo = bundle.get("shelvesInfo") as ShelvesInfo?
                } else {
                    throw UnsupportedOperationException(ShelvesInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shelvesInfo\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return CheckoutFragmentArgs(__cartType, __shelvesInfo)
        }
    }
}
