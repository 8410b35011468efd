/*
 * Carries the detail screen's navigation argument; fromBundle requires the "id" key to exist,
 * though its stored value may still be null.
 */
package com.evnevo.app.module.discount

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscountDetailFragmentArgs(
    val id: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountDetailFragmentArgs {
            bundle.classLoader = DiscountDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            val id = bundle.getString("id")
            return DiscountDetailFragmentArgs(id)
        }
    }
}
