/*
 * Builds the coupon detail screen's typed arguments from a navigation Bundle: couponId is required
 * and non-null, while couponIsOnline is optional.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyCouponDetailFragmentArgs(
    val couponId: String,
    val couponIsOnline: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCouponDetailFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(MyCouponDetailFragmentArgs::class.java.getClassLoader())
            val __couponId : String?
            if (bundle.containsKey("couponId")) {
                __couponId = bundle.getString("couponId")
                // A present key holding a null value is rejected, just like a missing key.
                if (__couponId == null) {
                    throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
            }
            val __couponIsOnline : Boolean
            // Example: a Bundle holding only couponId "A1" yields couponId "A1" with
            // couponIsOnline false.
            if (bundle.containsKey("couponIsOnline")) {
                __couponIsOnline = bundle.getBoolean("couponIsOnline")
            } else {
                __couponIsOnline = false
            }
            return MyCouponDetailFragmentArgs(__couponId, __couponIsOnline)
        }
    }
}
