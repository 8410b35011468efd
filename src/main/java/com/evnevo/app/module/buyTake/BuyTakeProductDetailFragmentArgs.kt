/*
 * Reads the required salesId navigation argument out of a Bundle into an immutable args object.
 */
package com.evnevo.app.module.buyTake

import android.os.Bundle
import androidx.navigation.NavArgs

data class BuyTakeProductDetailFragmentArgs(val salesId: Long) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyTakeProductDetailFragmentArgs {
            bundle.classLoader = BuyTakeProductDetailFragmentArgs::class.java.classLoader
            val __salesId: Long
            // A missing key fails fast with IllegalArgumentException, since salesId has no
            // default; getLong would otherwise return 0.
            if (bundle.containsKey("salesId")) {
                __salesId = bundle.getLong("salesId")
            } else {
                throw IllegalArgumentException("Required argument \"salesId\" is missing and does not have an android:defaultValue")
            }
            return BuyTakeProductDetailFragmentArgs(__salesId)
        }
    }
}
