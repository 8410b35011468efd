/*
 * Carries the one required navigation argument, oldPassword, into SetNewPasswordFragment, and
 * fromBundle rebuilds it from the argument Bundle.
 */
package com.evnevo.app.module.setting

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetNewPasswordFragmentArgs(
        val oldPassword: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetNewPasswordFragmentArgs {
            bundle.setClassLoader(SetNewPasswordFragmentArgs::class.java.classLoader)
            // Both a missing key and a key mapped to null throw IllegalArgumentException, so every
            // instance that is built holds a non-null oldPassword.
            val __oldPassword : String?
            if (bundle.containsKey("oldPassword")) {
                __oldPassword = bundle.getString("oldPassword")
                if (__oldPassword == null) {
                    throw IllegalArgumentException("Argument \"oldPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oldPassword\" is missing and does not have an android:defaultValue")
            }
            return SetNewPasswordFragmentArgs(__oldPassword)
        }
    }
}
