/*
 * Reads the store list screen's one required argument, the sales id, back out of a navigation
 * Bundle.
 */
package com.evnevo.app.module.buyTake

import android.os.Bundle
import androidx.navigation.NavArgs

data class BuyTakeStoreListFragmentArgs(
    val salesId: Long
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyTakeStoreListFragmentArgs {
            // The class loader is set before any read, so the Bundle unpacks with this module's
            // classes.
            bundle.classLoader = BuyTakeStoreListFragmentArgs::class.java.classLoader
            val __salesId : Long
            // A missing key throws instead of defaulting, because containsKey tells absence apart
            // from a stored 0L, which getLong would also return.
            if (bundle.containsKey("salesId")) {
                __salesId = bundle.getLong("salesId")
            } else {
                throw IllegalArgumentException("Required argument \"salesId\" is missing and does not have an android:defaultValue")
            }
            return BuyTakeStoreListFragmentArgs(__salesId)
        }
    }
}
