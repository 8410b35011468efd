/*
 * Rebuilds the coupon screen's navigation arguments from a Bundle, where the single integer
 * selectType is mandatory.
 */
package com.evnevo.app.module.personal

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyCouponFragmentArgs(
        val selectType: Int
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.evnevo.app.module.personal.MyCouponFragmentArgs {
            bundle.setClassLoader(com.evnevo.app.module.personal.MyCouponFragmentArgs::class.java.classLoader)
            val __selectType: Int
            // containsKey is checked first because getInt would quietly return 0 for a missing
            // key, so a missing key throws IllegalArgumentException instead.
            if (bundle.containsKey("selectType")) {
                __selectType = bundle.getInt("selectType")
            } else {
                throw IllegalArgumentException("Required argument \"selectType\" is missing and does not have an android:defaultValue")
            }
            return com.evnevo.app.module.personal.MyCouponFragmentArgs(__selectType)
        }
    }
}
