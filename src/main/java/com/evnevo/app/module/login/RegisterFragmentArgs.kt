/*
 * Reads the required non-null sms argument of the register screen from a navigation Bundle.
 */
package com.evnevo.app.module.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(val sms: String) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            // The class loader is set before reading, and fromBundle throws
            // IllegalArgumentException when sms is absent or null.
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            return RegisterFragmentArgs(
                if (bundle.containsKey("sms")) {
                    bundle.getString("sms") ?: throw IllegalArgumentException("Argument \"sms\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"sms\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
